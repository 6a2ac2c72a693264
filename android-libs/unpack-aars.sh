#!/usr/bin/env bash
# Unzips every AAR named in target/aars.txt (written by dependency:build-classpath): classes.jar and
# libs/*.jar into target/classes, res/ and AndroidManifest.xml into target/aar/<name>/ for aapt.
# aapt v1 can't read some aapt2-only syntax in the libraries' values, so the copies are rewritten.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes
{ tr ':' '\n' < aars.txt; echo; } | while read -r file; do
  [ -n "$file" ] || continue
  name=$(basename "$file" .aar)
  mkdir -p "aar/$name" && (cd "aar/$name" && jar xf "$file")
  for jar in "aar/$name"/classes.jar "aar/$name"/libs/*.jar; do
    [ -f "$jar" ] && (cd classes && jar xf "../$jar")
  done
  rm -rf "aar/$name/classes.jar" "aar/$name/libs" "aar/$name/jni"
  [ -d "aar/$name/res" ] || continue
  find "aar/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="fraction" name="\1">\2</item>#g' {} +
  find "aar/$name/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
done
rm -f classes/META-INF/*.SF classes/META-INF/*.RSA classes/META-INF/*.DSA
