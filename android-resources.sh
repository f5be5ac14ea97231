#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path and makes
# R with Debian's aapt from the app's res and the libraries' res. Called by pom.xml.
set -euo pipefail
target=$1; framework=$2
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/assets" "$target/generated-sources/r"
res=(-S src/main/res); packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  case "$name" in androidx.*) classes="$target/test-classes" ;; *) classes="$target/classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'; done
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/assets/"
  [ "$classes" = "$target/classes" ] || continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -I "$framework" -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -A "$target/assets" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
PROPS
