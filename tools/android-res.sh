#!/usr/bin/env bash
# Android glue for the Maven build; exec-maven-plugin runs it from the project folder (phase
# generate-sources) after maven-dependency-plugin has copied the AARs to target/aar (compile and
# runtime scope) and target/aar-test (test scope only).
#  1. unpacks each AAR and puts its classes.jar (and libs/*.jar) into target/classes
#     (test-only AARs: target/test-classes), so javac, kotlinc and surefire see them
#  2. rewrites a copy of each AAR's res/ into what aapt1 reads (target/aar-res/NAME)
#  3. aapt (Debian's aapt1): R.java for the app package and for every library package with an
#     R.txt (--extra-packages), and the resource APK target/resources.ap_
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASE=$(pwd)
T=$BASE/target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml

extract() { # <folder of .aar files> <output folder for classes>
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  local a d j
  for a in "$1"/*.aar; do             # target/aar/NAME.aar -> target/aar/NAME/
    [ -f "$a" ] || continue
    d=${a%.aar}
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$a" -d "$d"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
extract "$T/aar" "$T/classes"
extract "$T/aar-test" "$T/test-classes"

# public attributes of the framework that aapt links against (API 29)
FW_ATTRS=$T/framework-attrs.txt
[ -s "$FW_ATTRS" ] || aapt dump resources "$FRAMEWORK_RES" | sed -n 's#.* android:attr/\([A-Za-z]*\):.*#\1#p' | sort -u > "$FW_ATTRS"

# An AAR's res/ is written for aapt2. Its copy is rewritten for aapt1:
#  <macro> (aapt2 only) inlined at each @macro/NAME, definitions dropped; <id name=X/> -> <item type="id" name=X/>;
#  no format="..." on an android: attribute in a declare-styleable; a fraction dimen (30%) as
#  <item type="dimen" format="fraction">; @id/ -> @+id/ outside values (aapt1 takes no forward reference);
#  folders -v30 and later dropped (they use attributes and colors newer than API 29);
#  an android: attribute newer than API 29 (android:lStar in core's ColorStateListItem) becomes the
#  app attribute android_NAME, so its R field keeps its name (R.styleable.ColorStateListItem_android_lStar).
prep_res() { # <unpacked AAR folder> <output folder>
  rm -rf "$2"; mkdir -p "$(dirname "$2")"; cp -r "$1/res" "$2"
  find "$2" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
  local macros a
  macros=$(mktemp)
  find "$2" -path '*/values*' -name '*.xml' -exec cat {} + | sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' > "$macros"
  for a in $(find "$2" -path '*/values*' -name '*.xml' -exec cat {} + | grep -o '<attr name="android:[A-Za-z]*"' | sed 's/.*android://; s/"//' | sort -u); do
    grep -qx "$a" "$FW_ATTRS" || echo "s#<attr name=\"android:$a\"#<attr name=\"android_$a\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"#g" >> "$macros"
  done
  find "$2" -name '*.xml' -print0 | xargs -0 -r sed -i -f "$macros" \
    -e '/<macro name=.*<\/macro>/d' \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$2" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  rm -f "$macros"
}

# resource folders (the app's first: in aapt the first -S wins) and library packages
RES=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ]; then
    r=$T/aar-res/$(basename "$d")
    if [ ! -d "$r" ] || [ "$d/res" -nt "$r" ]; then prep_res "$d" "$r"; fi
    RES+=(-S "$r")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS+=("$pkg")
  fi
done
# androidx.cardview.R is a source file of the project (fixed ids; public.xml pins them): not generated again
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx androidx.cardview | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" --output-text-symbols "$T" \
  -F "$T/resources.ap_"
# aapt's javadoc makes up most of each R.java (2.5 MB -> 0.3 MB without)
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 sed -i -e '/^[[:space:]]*\/\*\*.*\*\/[[:space:]]*$/d' -e '/^[[:space:]]*\/\*\*/,/\*\//d'

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS
