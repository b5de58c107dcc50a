#!/usr/bin/env bash
# Unpacks every AAR: its classes.jar and libs/*.jar into the class folder, and the whole AAR
# (res/, R.txt, AndroidManifest.xml) into one folder per AAR for aapt.
# Usage: unpack-aars.sh <folder of .aar files> <classes folder> <unpacked AARs folder>
set -euo pipefail
src=$1 classes=$2 out=$3
rm -rf "$classes" "$out"
mkdir -p "$classes" "$out"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$out/$name"
  for jar in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
done
true
