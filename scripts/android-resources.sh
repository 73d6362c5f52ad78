#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved, puts their classes on the class path,
# compiles all resources with aapt2 (from Debian's package "aapt") into one
# resource APK linked against Debian's framework-res.apk (API 29), generates
# R.java for the app and for every library package, and writes Robolectric's
# com/android/tools/test_config.properties.
#
# Usage: android-resources.sh <basedir> <builddir> <app-package> <backend-url> <appcenter-id>
# Inputs, written earlier in the build by maven-dependency-plugin:build-classpath:
#   <builddir>/aar-main.txt  AARs of scope compile/runtime, class path order
#   <builddir>/aar-all.txt   AARs of every scope, test included
set -euo pipefail

BASE=$1
OUT=$2
APP_PACKAGE=$3
BACKEND_URL=$4
APPCENTER_APP_ID=${5:-}
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$OUT/AndroidManifest.xml   # src/main's, with the backend URL's parts filled in
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
AARDIR=$OUT/aar
FLAT=$OUT/aapt2
GEN=$OUT/generated-sources/aapt
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes
APK=$OUT/resources.ap_

if ! command -v "$AAPT2" >/dev/null; then
  echo "android-resources: '$AAPT2' not found; run: apt-get install aapt android-framework-res" >&2
  exit 1
fi
if [ ! -f "$FRAMEWORK" ]; then
  echo "android-resources: $FRAMEWORK missing; run: apt-get install android-framework-res" >&2
  exit 1
fi

rm -rf "$AARDIR" "$FLAT" "$GEN"
mkdir -p "$AARDIR" "$FLAT" "$GEN" "$CLASSES" "$TEST_CLASSES/com/android/tools"

# scheme://host[:port][/path] of the backend URL, for the manifest's ${backend...} placeholders
[[ $BACKEND_URL =~ ^([a-z]+)://([^/:]+)(:([0-9]+))?(/.*)?$ ]] || { echo "android-resources: bad backend URL $BACKEND_URL" >&2; exit 1; }
sed -e "s|\${backendScheme}|${BASH_REMATCH[1]}|; s|\${backendHost}|${BASH_REMATCH[2]}|" \
  -e "s|\${backendPort}|${BASH_REMATCH[4]}|; s| android:port=\"\"||; s|\${backendPath}|${BASH_REMATCH[5]%/}|" \
  "$BASE/src/main/AndroidManifest.xml" > "$MANIFEST"

extract() { # extract <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -q -o "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }  # the file has no final newline

declare -A MAIN=()
OVERLAYS=()   # compiled library resources, class path order (highest priority first)
PKGS=()       # library packages that get an R class
while read -r aar; do
  MAIN[$aar]=1
  name=$(basename "$aar" .aar)
  dir=$AARDIR/$name
  extract "$aar" "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" "$CLASSES"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$FLAT/$name.zip"
    OVERLAYS+=("$FLAT/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then PKGS+=("$pkg"); fi
  fi
done < <(split "$OUT/aar-main.txt")

# AARs needed only by the tests (androidx.test:monitor, which Robolectric
# brings, ...): their classes go to test-classes; their resources are not used.
while read -r aar; do
  if [ -n "${MAIN[$aar]:-}" ]; then continue; fi
  dir=$AARDIR/test/$(basename "$aar" .aar)
  extract "$aar" "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" "$TEST_CLASSES"; fi
  done
done < <(split "$OUT/aar-all.txt")

"$AAPT2" compile --dir "$APP_RES" -o "$FLAT/app.zip"

# aapt2 link: a later -R overlay overrides an earlier one, so the libraries go in
# reverse class path order (dependencies before dependents) and the app last.
LINK_ARGS=()
for ((i = ${#OVERLAYS[@]} - 1; i >= 0; i--)); do LINK_ARGS+=(-R "${OVERLAYS[i]}"); done
LINK_ARGS+=(-R "$FLAT/app.zip")
if [ -d "$APP_ASSETS" ]; then LINK_ARGS+=(-A "$APP_ASSETS"); fi
EXTRA=$(IFS=:; echo "${PKGS[*]}")
if [ -n "$EXTRA" ]; then LINK_ARGS+=(--extra-packages "$EXTRA"); fi

"$AAPT2" link -I "$FRAMEWORK" --manifest "$MANIFEST" --auto-add-overlay \
  "${LINK_ARGS[@]}" \
  --custom-package "$APP_PACKAGE" --java "$GEN" \
  --output-text-symbols "$OUT/R.txt" \
  -o "$APK"

cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
# BuildConfig with the fields the code reads
BUILDCONFIG=$GEN/${APP_PACKAGE//.//}/BuildConfig.java
mkdir -p "$(dirname "$BUILDCONFIG")"
cat > "$BUILDCONFIG" <<EOF
package $APP_PACKAGE;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$APP_PACKAGE";
  public static final String APPCENTER_APP_ID = "$APPCENTER_APP_ID";
  public static final String BACKEND_URL = "$BACKEND_URL";
}
EOF

echo "android-resources: ${#OVERLAYS[@]} libraries with resources, ${#PKGS[@]} library R packages -> $APK"
