#!/usr/bin/env bash
# Makes R.java for the app and for every library package, and the resource APK that Robolectric
# loads, with Debian's aapt against the framework of API 29; then points Robolectric at both.
set -euo pipefail
cd "$(dirname "$0")"
src=../src/main
libs=../android-libs/target/aar
res_args=() packages=()
for dir in "$libs"/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r target/test-config/com/android/tools
aapt package -f -m --auto-add-overlay -M "$src/AndroidManifest.xml" -S "$src/res" "${res_args[@]}" \
  -A "$src/assets" -I "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" \
  -F target/resources.ap_ -J target/generated-sources/r \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
cat > target/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(cd "$src" && pwd)/AndroidManifest.xml
android_resource_apk=$(pwd)/target/resources.ap_
android_custom_package=com.galviria.crypto
PROPS
