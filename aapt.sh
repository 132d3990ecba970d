#!/usr/bin/env bash
# Build step (run by Maven): unpacks the AARs copied to target/aars, their classes into
# target/classes, and compiles their res/ with the app's through Debian's aapt into R and target/res.apk.
set -e
cd "$(dirname "$0")/target"
res=() pk=()
mkdir -p aar r
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res+=(-S "$d/res") && grep -rl "<id name=" "$d/res" | xargs -r sed -i "s/<id name=/<item type=\"id\" name=/"
  pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk --extra-packages "$(IFS=:; echo "${pk[*]}")"
