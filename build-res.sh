#!/usr/bin/env bash
# Unpacks the AARs (classes.jar and libs/*.jar into target/classes) and runs Debian's aapt over the app's
# res/ and every AAR's res/, writing R.java for the app and each AAR package and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/generated-sources/r
pk=""; res=()
for a in $t/aar/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $t/classes; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d $t/classes; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pk="$pk${pk:+:}$p"; res+=(-S "$d/res")
  fi
done
mkdir -p $t/test-classes
for a in $t/aar-test/*.aar; do
  if [ -f "$a" ] && [ ! -f "$t/aar/$(basename "$a")" ]; then unzip -q -o -d $t/aar-test/x "$a" classes.jar && unzip -q -o $t/aar-test/x/classes.jar -d $t/test-classes; fi
done
rm -rf $t/classes/META-INF $t/test-classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$pk"
mkdir -p $t/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_custom_package=com.tallevia.NeiQiuYiLianTi\n' "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
