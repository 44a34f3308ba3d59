#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to target/aars by Maven) into target/classes and runs aapt
# over src/main/res and the AARs' res/ folders: R classes for the app, the library
# com.jalmebex.lib and every AAR package, plus the resource table Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
target=${1:-$top/target}
manifest=src/main/AndroidManifest.xml
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-unpacked"
res_dirs=()
packages=com.jalmebex.lib
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar-unpacked/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && unzip -qo "$aar")
        if [ -f "$dir/classes.jar" ]; then
            (cd "$target/classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*')
        fi
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done

aapt package -f -m --auto-add-overlay -M "$manifest" -S src/main/res "${res_dirs[@]}" \
    -I "$framework" -J "$target/generated-sources/r" \
    -F "$target/classes/resources.ap_" --extra-packages "$packages"

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/classes/resources.ap_
android_custom_package=$app_package
PROPS
