#!/usr/bin/env bash
# Run by Maven (pom.xml) before compiling. Unpacks the AARs that Maven copied to target/aars, puts
# their classes beside the app's, and links the app's resources with theirs through Debian's aapt
# into R.java (one set of ids for the app and each library) and a resource apk, with the test
# pictures of src/test/assets, which Robolectric reads through com/android/tools/test_config.properties.
set -eu
cd "$(dirname "$0")/.."
t=$PWD/target
res=() packages=()
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for aar in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$t/classes"
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/test/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$PWD/src/test/assets
android_custom_package=com.fendarel.outfits.gallery_09
PROPS
