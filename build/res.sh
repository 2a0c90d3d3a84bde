#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied into target/aars/.
# 1. Each AAR is unpacked beside itself, and its classes go into target/classes, where javac and the
#    tests find them (those of Robolectric's own AARs go into target/test-classes).
# 2. Debian's aapt (v1) links the AARs' resources with the app's into target/resources.ap_ and
#    writes R for the app and for every AAR package into target/generated-sources/r. Three things
#    aapt v1 can't read in the AARs' values are rewritten first.
# 3. Robolectric finds the resources, manifest and assets through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] || { echo "res.sh: needs apt packages aapt and android-framework-res" >&2; exit 1; }

# SmartRefreshLayout 2.1.0 was built against the old support library: Jetifier moves it to AndroidX.
jetify=()
for file in "$target"/aars/refresh-*.aar; do
  [ -f "${file%.aar}.jetified" ] || jetify+=("$file" "${file%.aar}.jetified")
done
[ ${#jetify[@]} = 0 ] || java -cp "$target/jetifier/*" build/Jetify.java "${jetify[@]}"

res_args=() packages=()
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  [ -f "$aar.jetified" ] && file=$aar.jetified
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  [ -d "$aar/res" ] || continue
  res_args+=(-S "$aar/res")
  for values in "$aar"/res/values*/*.xml; do
    [ -f "$values" ] || continue
    sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' "$values"
  done
done

mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for file in "$target"/test-aars/*.aar; do
  unzip -qo "$file" classes.jar -d "${file%.aar}" && unzip -qo "${file%.aar}/classes.jar" -d "$target/test-classes"
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I $framework --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=con.lpzdm.mh
PROPS
