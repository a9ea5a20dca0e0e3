#!/usr/bin/env bash
# Runs before compiling: unpacks the AARs, makes R.java and the resource apk with aapt,
# and gathers the sources that are in the build (src/main/java and stubs/src, less the excluded lists).
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
BUILD=${1:-$ROOT/target}
mkdir -p "$BUILD/aar" "$BUILD/classes" "$BUILD/generated-sources/r" "$BUILD/test-classes/com/android/tools"

# 1. AARs: classes onto the class path, res/ and package names for aapt
RES_ARGS=()
PKGS=()
for aar in "$BUILD"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$BUILD/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$BUILD/classes"; fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 2. resources
APP_RES=()
[ -d "$ROOT/src/main/res" ] && APP_RES+=(-S "$ROOT/src/main/res")
[ -d "$ROOT/stubs/res" ] && APP_RES+=(-S "$ROOT/stubs/res")
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS+=(-A "$ROOT/src/main/assets")
EXTRA=$(IFS=:; echo "${PKGS[*]}"):com.xd.publicopinion.yqt:butterknife:com.umeng.socialize.core:com.zp.z_file
rm -rf "$BUILD/generated-sources/r"; mkdir -p "$BUILD/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$BUILD/generated-sources/r" \
  -M "$ROOT/src/main/AndroidManifest.xml" "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$EXTRA" -F "$BUILD/resources.ap_"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$BUILD/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.xd.publicopinion
PROPS

# 3. sources in the build
SRC="$BUILD/src-main"
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$ROOT/src/main/java/." "$SRC/"
[ -d "$ROOT/stubs/src" ] && cp -r "$ROOT/stubs/src/." "$SRC/"
shopt -s nullglob
# BUILD_ALL=1 tries every source (for finding what still breaks); the helpers' own wip lists still apply
# (pending-sources.txt: new classes that wait for excluded ones; wip/: each helper's files under way, not committed)
{ [ -n "${BUILD_ALL:-}" ] || cat "$ROOT/build/excluded-sources.txt" "$ROOT/build/pending-sources.txt"; cat /dev/null "$ROOT"/build/wip/*.txt; } | while IFS= read -r p; do
  [ -z "$p" ] && continue
  case "$p" in
    src/main/java/*) rm -f "$SRC/${p#src/main/java/}" ;;
    stubs/src/*) rm -f "$SRC/${p#stubs/src/}" ;;
  esac
done
# empty directories left behind are harmless
