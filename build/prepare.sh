#!/usr/bin/env bash
# Run by Maven in generate-sources. Copies the sources that are not on build/left-out.txt to
# target/src, puts the AARs' classes into target/classes (androidx.test's into target/test-classes),
# makes the AARs' resources pass Debian's aapt (v1), then runs aapt: R for the app and every library
# package, and target/resources.ap_ for Robolectric. Also writes app.BuildConfig.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# target/classes too: classes of files now left out must not linger for their users.
rm -rf "$T/src" "$T/aar" "$T/classes"
mkdir -p "$T/src" "$T/aar" "$T/classes" "$T/test-classes"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' build/left-out.txt | sort -u > "$T/left-out.sorted"
comm -23 "$T/all-sources.txt" "$T/left-out.sorted" > "$T/built-sources.txt"
tar -C src/main/java -cf - -T "$T/built-sources.txt" | tar -C "$T/src" -xf -

mkdir -p "$T/src/app"
metrica_key=${APPMETRICA_API_KEY:-00000000-0000-0000-0000-000000000000}
cat > "$T/src/app/BuildConfig.java" <<JAVA
package app;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    /** AppMetrica application key: the APPMETRICA_API_KEY setting, else an all-zero key of its form. */
    public static final String APPMETRICA_API_KEY = "$metrica_key";
}
JAVA

res=()
[ -d src/main/res ] && res=(-S src/main/res)
pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  dest="$T/classes"
  case "$name" in monitor-*) dest="$T/test-classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # aapt v1 knows the framework up to API 29: qualifiers -v31 and later go.
  rm -rf "$dir"/res/*-v3[0-9]
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1: <id name=".."/> becomes an id item; android: attrs in a declare-styleable take no
    # format; android:lStar (API 31) becomes a local attr so that R.styleable keeps its field.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|' \
      -e '/<attr name="android:/s| format="[^"]*"||' \
      -e 's|<attr name="android:lStar"[[:space:]]*/>|<attr format="float" name="android_lStar"/>|' {} +
    # An id used before it is declared needs @+id/.
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$dir/res")
  fi
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then pkgs+=("$pkg"); fi
done

# aapt compiles the app's manifest merged with the AARs' (their providers, services and meta-data,
# e.g. Firebase's component registrars), as Android's manifest merger would give it; Robolectric
# reads it from the .ap_.
python3 build/merge_manifest.py src/main/AndroidManifest.xml "$T/AndroidManifest.xml" "$T"/aar/*/AndroidManifest.xml

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/AndroidManifest.xml" -I "$FRAMEWORK" "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$T/src" -F "$T/resources.ap_"
