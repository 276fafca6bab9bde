#!/bin/bash
# Unpacks the AARs Maven resolved (see pom.xml) and generates R.java + resources.ap_ with aapt.
set -e
cd "$(dirname "$0")/.."
T=target A=target/aars
mkdir -p $A $T/classes $T/test-classes $T/generated-sources/aapt
rt=$(tr ':' '\n' < $T/aars-runtime.txt)
res=() pkgs=()
for f in $(tr ':' '\n' < $T/aars-test.txt) $rt; do
  d=$A/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  unzip -qo "$f" -d "$d"
  out=$T/classes
  grep -qxF "$f" <<< "$rt" || out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $out
  done
done
for f in $rt; do
  d=$A/$(basename "$f" .aar)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && res+=(-A "$d/assets")
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
[ -d src/main/assets ] && set -- -A src/main/assets
IFS=:
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
  "$@" "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/aapt -F $T/resources.ap_ --extra-packages "${pkgs[*]}"
