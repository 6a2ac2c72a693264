#!/usr/bin/env bash
# Starts the app (README): the API stand-in as a process on a free localhost port, then the
# launcher activity under Robolectric with both base URLs pointed at it.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -pl android-libs -Dmdep.outputFile="$PWD/android-libs/target/classpath.txt"
log=app/target/api-stand-in.log
java -cp "app/target/classes:$(cat android-libs/target/classpath.txt)" com.galviria.crypto.stub.ApiStandIn > "$log" &
api=$!
trap 'kill $api' EXIT
for _ in $(seq 100); do grep -q "History API" "$log" && break; sleep 0.1; done
coin=$(sed -n 's/^Coin API: //p' "$log")
history=$(sed -n 's/^History API: //p' "$log")
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dcoingecko.base.url="$coin" -Dcryptocompare.base.url="$history"
