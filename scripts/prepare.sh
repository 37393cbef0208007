#!/usr/bin/env bash
# Build step run by Maven (generate-sources), from the project folder:
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes go to
#     target/classes (app) or target/test-aar-classes (test only), their res/ folders feed aapt;
#  2. copies src/main/java, less the files listed in excluded-sources.txt, and the SDK stand-ins of
#     stubs/sdk/java to target/src-included;
#  3. runs Debian's aapt: R.java into target/src-included, the resource APK to target/resources.ap_;
#  4. builds the stand-in of the native library "dysecrets" (stubs/dysecrets) into target/native;
#  5. prints how many of the first commit's source files are compiled and how many are listed out.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar-res" "$T/src-included" "$T/test-aar-classes"
mkdir -p "$T/classes" "$T/aar-res" "$T/src-included" "$T/test-aar-classes"

extra=()
res_dirs=()
for aar in "$T"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$T"/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar > "$T/test-aar.jar"
  unzip -qo "$T/test-aar.jar" -d "$T/test-aar-classes"
  rm -f "$T/test-aar.jar"
done

# the sources that compile
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
grep -v '^\s*\(#\|$\)' excluded-sources.txt | sort -u > "$T/excluded.txt" || true
comm -23 "$T/all-sources.txt" "$T/excluded.txt" > "$T/included.txt"
cp -r stubs/sdk/java/. "$T/src-included/"
(cd src/main/java && while read -r f; do mkdir -p "../../../$T/src-included/$(dirname "$f")"; cp "$f" "../../../$T/src-included/$f"; done) < "$T/included.txt"

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I "$FRAMEWORK" --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$T/src-included" -F "$T/resources.ap_"

JDK=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$T/native"
gcc -shared -fPIC -I"$JDK/include" -I"$JDK/include/linux" -o "$T/native/libdysecrets.so" stubs/dysecrets/dysecrets.c

if first=$(git rev-list --max-parents=0 HEAD 2>/dev/null | tail -1) && [ -n "$first" ]; then
  git ls-tree -r --name-only "$first" src/main/java | sed 's|^src/main/java/||' | sort > "$T/first-sources.txt"
  compiled=$(comm -12 "$T/first-sources.txt" "$T/included.txt" | wc -l)
  listed=$(comm -12 "$T/first-sources.txt" "$T/excluded.txt" | wc -l)
  echo "first commit's source files: $compiled compiled, $listed listed out in excluded-sources.txt"
fi
