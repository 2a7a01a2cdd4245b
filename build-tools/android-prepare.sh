#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# (transitive ones too) to target/aars/main (compile+runtime scope) and target/aars/test (test scope).
#   0. explode each AAR (classes.jar, libs/*.jar, res/, AndroidManifest.xml, R.txt are used)
#   1. AAR classes -> target/classes (main) or target/test-classes (test): Maven puts no AAR on a class path
#   2. library res made AAPT1/API-29 compatible (AarResCompat.java), then one aapt run over app + library res
#      -> target/app-resources.ap_ (what Robolectric loads) and R.txt; R.java for the app and every
#      library package (RClassGen.java) -> target/generated-sources/aapt
#   3. target/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs: bash, unzip, java (JDK 11+ runs the two .java files directly), aapt + android-framework-res (Debian).
set -euo pipefail
BASE=$1          # ${project.basedir}
OUT=$2           # ${project.build.directory}
APP_PACKAGE=$3   # the manifest's package
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$OUT/aars
GEN=$OUT/generated-sources/aapt
APK=$OUT/app-resources.ap_
TOOLS=$BASE/build-tools

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip missing: apt-get install unzip" >&2; exit 1; }

# 0. explode: target/aars/<scope>/<groupId>.<artifactId>-<version>.aar -> folder of the same name
for scope in main test; do
  [ -d "$AARS/$scope" ] || continue
  for aar in "$AARS/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/AndroidManifest.xml" ] || { echo "no AndroidManifest.xml in $aar" >&2; exit 1; }
  done
done

# 1. library classes
for scope in main test; do
  dest=$OUT/classes; [ "$scope" = test ] && dest=$OUT/test-classes
  mkdir -p "$dest"
  [ -d "$AARS/$scope" ] || continue
  find "$AARS/$scope" -mindepth 2 \( -name classes.jar -o -path '*/libs/*.jar' \) | sort | while read -r jar; do
    unzip -qo "$jar" -d "$dest"
  done
done

# 2. resources
lib_res=()   # res folders of the libraries
lib_r=()     # pairs: library package, its R.txt
while read -r manifest; do
  dir=$(dirname "$manifest")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then lib_res+=("$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then lib_r+=("$pkg" "$dir/R.txt"); fi
done < <(find "$AARS/main" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)

# the android:attr names API 29 knows, for AarResCompat
aapt dump resources "$FRAMEWORK_RES" \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' > "$OUT/framework-attrs.txt"
COMPAT_RES=$OUT/aar-compat-res
rm -rf "$COMPAT_RES"
java "$TOOLS/AarResCompat.java" "$OUT/framework-attrs.txt" "$COMPAT_RES" "${lib_res[@]}"

# app res first (it wins), then the stand-in attrs, then the libraries (no resource is in two of them)
res_args=(-S "$BASE/src/main/res" -S "$COMPAT_RES")
for r in "${lib_res[@]}"; do res_args+=(-S "$r"); done

rm -rf "$GEN" "$OUT/aapt-symbols"; mkdir -p "$GEN" "$OUT/aapt-symbols"
# --max-res-version 29: skip -v30+ folders (material's color-v31 etc. name @android:color/system_* of API 31)
# -J is needed for --output-text-symbols; that R.java (2.5 MB of javadoc) is not compiled
aapt package -f --auto-add-overlay --max-res-version 29 \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  -J "$OUT/aapt-symbols" --output-text-symbols "$OUT/aapt-symbols" \
  -F "$APK"

java "$TOOLS/RClassGen.java" "$GEN" "$APP_PACKAGE" "$OUT/aapt-symbols/R.txt" "${lib_r[@]}"

# 3. Robolectric (RobolectricTestRunner) reads /com/android/tools/test_config.properties from the class path
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
