#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources, cwd = project dir), after maven-dependency-plugin
# copied every resolved AAR (all scopes) to target/aar. It
#  1. unpacks each AAR and puts its classes.jar (+ libs/*.jar) on the class path: target/classes,
#  2. compiles app + AAR resources with Debian's aapt (API 29 framework) into target/resources.ap_
#     and writes final R classes for the app, com.xaba and every AAR package (one id space),
#  3. tells Robolectric (binary resources) where the manifest and the resource package are.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $FW ] || { apt-get update -qq &&
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null; }
T=$PWD/target; GEN=$T/generated-sources/r
rm -rf "$GEN" "$T/app-res" "$T/classes" && mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
cp -r src/main/res "$T/app-res"
res=(-S "$T/app-res"); pkgs=com.xaba
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$aar" classes.jar 'libs/*' 'res/*' R.txt AndroidManifest.xml -d "$d" >/dev/null 2>&1 || [ $? = 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -s "$d/R.txt" ] || continue                     # no resources: the AAR has no R class
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
done
# aapt 1 can't read some aapt2-era XML: bare <id name=".."/>, format= on a redeclared android: attr,
# forward @id/ references in layouts (made @+id/)
for r in "${res[@]}"; do [ "$r" = -S ] && continue
  find "$r" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  find "$r" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
done
# first -S wins: the app's res overrides the libraries'; ids are final (no --non-constant-id)
# the tests' assets (fonts the renderer's tests load) go into the package Robolectric reads
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${res[@]}" -A src/test/assets \
  --extra-packages "$pkgs" -J "$GEN" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.tiptop.ai.chat.gpt
P
