#!/bin/sh
# Run by Maven in generate-sources: unpacks the classes of the AARs that maven-dependency-plugin
# copied to target/aar into target/classes, makes R with Debian's aapt from src/main/res and the
# support AARs' resources, and tells Robolectric where the app's resources are.
set -e
cd "$(dirname "$0")"
out=target
rm -rf $out/aar-unpacked
mkdir -p $out/aar-unpacked $out/classes $out/generated-sources/r $out/classes/com/android/tools
res=""
packages=""
for aar in $out/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/aar-unpacked/$name
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $out/classes; fi
    case "$name" in androidx.*) continue ;; esac
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
    -J $out/generated-sources/r -F $out/camviewplus.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.dallatia.camviewplus\n' \
    "$PWD/$out/camviewplus.ap_" "$PWD/src/main/AndroidManifest.xml" > $out/classes/com/android/tools/test_config.properties
