#!/usr/bin/env bash
# Run by pom.xml (phase generate-sources). Turns what pom.xml copied to target/android into
#  - the classes of every library: AARs' classes.jar (+ libs/*.jar) and plain jars, unzipped into
#    target/classes (libs/) or target/test-classes (test-libs/), which both compilers and Surefire use;
#  - R classes (compiled) for the app and for every library package that has an R.txt;
#  - target/android/resources.ap_ (compiled resources + assets) and
#    com/android/tools/test_config.properties, which Robolectric reads (binary resources mode).
# Needs: aapt2 (Debian package aapt), unzip, a JDK.
set -euo pipefail
cd "$(dirname "$0")"
PKG=com.whqsm.huimengyicai            # the app's namespace: package of its R and of the manifest
T=$PWD/target; W=$T/android
INPUTS=(android-prep.sh pom.xml src/main/res src/main/AndroidManifest.xml $(ls -d src/main/assets 2>/dev/null || true))
if [ -f "$W/prep.stamp" ] && [ -z "$(find "${INPUTS[@]}" -newer "$W/prep.stamp" | head -1)" ]; then exit 0; fi
dups=$(cd "$W" && ls libs test-libs | sed -E 's/-[0-9][^-]*\.(aar|jar)$//' | sort | uniq -d)
[ -z "$dups" ] || { echo "android-prep: several versions of: $dups -- run 'mvn clean'" >&2; exit 1; }
rm -rf "$W/x" "$W/flat" "$W/r"; mkdir -p "$W/x" "$W/flat" "$W/r" "$T/test-classes/com/android/tools"

pkgs=(); overlays=()
for dir in libs test-libs; do
  out=$T/classes; [ $dir = test-libs ] && out=$T/test-classes
  for f in "$W/$dir"/*; do
    case $f in *.jar) unzip -qo "$f" -d "$out"; continue;; esac
    n=$(basename "$f" .aar); d=$W/x/$n
    unzip -qo "$f" -d "$d"
    unzip -qo "$d/classes.jar" -d "$out"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    # library code refers to <its package>.R: make one for every AAR that has an R.txt
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ] || continue
    # Debian's aapt2 (Android 10) knows no <macro> (material 1.9): inline @macro/x, drop the definitions
    if grep -rqs '<macro ' "$d/res"; then
      grep -rho '<macro name="[^"]*">[^<]*</macro>' "$d/res" |
        sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s~@macro/\1([^A-Za-z0-9_.]|$)~\2\\1~g#' > "$W/macros.sed"
      grep -rl '@macro/' "$d/res" | xargs sed -i -E -f "$W/macros.sed"
      grep -rl '<macro ' "$d/res" | xargs sed -i '/<macro /d'
    fi
    aapt2 compile --dir "$d/res" -o "$W/flat/$n.zip"
    overlays+=(-R "$W/flat/$n.zip")
  done
done
rm -rf "$T"/{classes,test-classes}/{module-info.class,META-INF/versions,META-INF/MANIFEST.MF}

# manifest with package="$PKG" (newer projects keep it in Gradle's `namespace` instead)
M=$W/AndroidManifest.xml
if grep -q 'package="' src/main/AndroidManifest.xml; then cp src/main/AndroidManifest.xml "$M"
else sed "0,/<manifest /s//<manifest package=\"$PKG\" /" src/main/AndroidManifest.xml > "$M"; fi
# link against Android 14's framework resource table (pom.xml unpacks it from android-all 14)
(cd "$W/framework" && jar cfM0 ../framework.apk AndroidManifest.xml resources.arsc)
aapt2 compile --dir src/main/res -o "$W/flat/app.zip"
# all inputs as overlays: the last one wins, so the app's own resources go last
aapt2 link -o "$W/resources.ap_" -I "$W/framework.apk" --manifest "$M" \
  --auto-add-overlay "${overlays[@]}" -R "$W/flat/app.zip" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  --java "$W/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" 2>&1 | { grep -v "Unknown chunk type" || true; } >&2
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$W/r" -name R.java)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$M
android_resource_apk=$W/resources.ap_
android_custom_package=$PKG
EOF
touch "$W/prep.stamp"
