#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, phase generate-sources).
#
#   tools/android-res.sh <basedir> <build directory>
#
# Input : <build>/android/main-aars.txt, test-aars.txt   AAR files (':'-separated paths in the local
#                                                        Maven repository), written by
#                                                        maven-dependency-plugin:build-classpath
#         src/main/AndroidManifest.xml, src/main/res, src/main/assets
# Output: <build>/android/resources.ap_   compiled resources + manifest (Robolectric reads it)
#         <build>/android/gen/**/R.java   R of the app package (every resource, final ids) and of
#                                         each AAR package (the symbols of its R.txt, same ids)
#         <build>/classes                 classes.jar (+ libs/*.jar) of every main AAR
#         <build>/test-classes            classes.jar of every test AAR (androidx.test:monitor, ...)
#
# Needs aapt, /usr/share/android-framework-res/framework-res.apk (Debian packages aapt and
# android-framework-res: tools/setup-android-tools.sh), unzip, sed, awk.
# AAPT=... and ANDROID_FRAMEWORK_RES=... override the defaults.
set -euo pipefail

BASE=$(cd "$1" && pwd)
TARGET=$2
TOOLS=$BASE/tools
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
A=$TARGET/android
MAIN_LIST=$A/main-aars.txt
TEST_LIST=$A/test-aars.txt

command -v "$AAPT" >/dev/null || { echo "android-res: $AAPT not found: run tools/setup-android-tools.sh" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res: $FRAMEWORK_RES missing: run tools/setup-android-tools.sh" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res: unzip not found: run tools/setup-android-tools.sh" >&2; exit 1; }
[ -f "$MANIFEST" ] || { echo "android-res: $MANIFEST missing" >&2; exit 1; }
touch -a "$MAIN_LIST" "$TEST_LIST"

newer_than() { # newer_than STAMP PATH... : is any of PATH (recursively) newer than STAMP?
  local stamp=$1; shift
  [ -f "$stamp" ] || return 0
  [ -n "$(find "$@" -newer "$stamp" 2>/dev/null | head -1)" ]
}
aar_dir() { # ~/.m2/repository/androidx/core/core/1.19.1/core-1.19.1.aar -> core_core-1.19.1
  local p=$1
  echo "$(basename "$(dirname "$(dirname "$(dirname "$p")")")")_$(basename "$p" .aar)"
}
unpack_classes() { # unpack_classes AAR_DIR DEST
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue  # Kotlin-multiplatform root AARs have no classes
    unzip -q -o "$jar" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
shopt -s nullglob

# 1. AARs: unpack into target/android/lib, their classes into target/classes (test ones into
#    target/test-classes).  Redone from scratch when the set of AARs changes.
AAR_STAMP=$A/.aar-stamp
if newer_than "$AAR_STAMP" "$MAIN_LIST" "$TEST_LIST" "$TOOLS" || [ ! -f "$TARGET/classes/.android-aars" ]; then
  rm -rf "$A/lib" "$AAR_STAMP" "$TARGET/classes" "$TARGET/test-classes"  # no stale library classes
  mkdir -p "$A/lib" "$TARGET/classes" "$TARGET/test-classes"
  : > "$A/lib/order.txt"
  IFS=: read -r -a MAIN_AARS < "$MAIN_LIST" || true
  for aar in "${MAIN_AARS[@]}"; do
    [ -n "$aar" ] || continue
    d=$A/lib/$(aar_dir "$aar")
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml R.txt classes.jar 'libs/*' -d "$d" 2>/dev/null || [ $? -eq 11 ]
    unpack_classes "$d" "$TARGET/classes"
    if [ -d "$d/res" ]; then
      # aapt links against the API 29 framework: resource folders for API 30+ cannot compile
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E -f "$TOOLS/aapt-compat.sed"
    fi
    echo "$d" >> "$A/lib/order.txt"   # pom order: a library before its dependencies
  done
  IFS=: read -r -a TEST_AARS < "$TEST_LIST" || true
  for aar in "${TEST_AARS[@]}"; do
    [ -n "$aar" ] || continue
    d=$A/lib/test-$(aar_dir "$aar")
    unzip -q -o "$aar" classes.jar 'libs/*' -d "$d" 2>/dev/null || [ $? -eq 11 ]
    unpack_classes "$d" "$TARGET/test-classes"
  done
  touch "$TARGET/classes/.android-aars" "$AAR_STAMP"
fi

# 2. aapt: the app's res first (it wins), then each AAR's res (earlier ones win over later ones)
RES_STAMP=$A/.res-stamp
if newer_than "$RES_STAMP" "$AAR_STAMP" "$MANIFEST" "$RES" "$ASSETS" "$TOOLS" || [ ! -f "$A/resources.ap_" ]; then
  rm -rf "$A/gen" "$A/resources.ap_" "$A/R.txt" "$A/genr.log" "$RES_STAMP"
  mkdir -p "$A/gen"
  ARGS=(-M "$MANIFEST")
  [ -d "$RES" ] && ARGS+=(-S "$RES")
  declare -A PKG_RTXT=()
  while read -r d; do
    [ -d "$d/res" ] && ARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
    [ -n "$pkg" ] && [ -f "$d/R.txt" ] && PKG_RTXT[$pkg]="${PKG_RTXT[$pkg]:-} $d/R.txt"
  done < "$A/lib/order.txt"
  [ -d "$ASSETS" ] && ARGS+=(-A "$ASSETS")
  # the author's base library (dzq.*) reads the app's resources through R classes of its own
  "$AAPT" package -f -m --auto-add-overlay --extra-packages dzq.baselib:dzq.baseui "${ARGS[@]}" -I "$FRAMEWORK_RES" \
    -J "$A/gen" --output-text-symbols "$A" -F "$A/resources.ap_" > "$A/aapt.log" 2>&1 \
    || { cat "$A/aapt.log" >&2; exit 1; }

  # 3. an R class for every AAR package: the names of its R.txt, the ids aapt just gave them
  app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
  for pkg in "${!PKG_RTXT[@]}"; do
    [ "$pkg" = "$app_pkg" ] && continue
    mkdir -p "$A/gen/${pkg//.//}"
    # shellcheck disable=SC2086
    awk -v pkg="$pkg" -f "$TOOLS/genr.awk" "$A/R.txt" ${PKG_RTXT[$pkg]} \
      > "$A/gen/${pkg//.//}/R.java" 2>> "$A/genr.log"
  done
  touch "$RES_STAMP"
fi
