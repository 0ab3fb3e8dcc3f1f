#!/usr/bin/env bash
# Unpacks each AAR copied to $1/aar-files: its classes (classes.jar and libs/*.jar) go into
# $1/classes, its res/, AndroidManifest.xml and R.txt into $1/aars/<name>/. aapt v1 reads the
# resources after three textual fixes. $1/aars/packages.txt lists the packages that need an R.
set -euo pipefail
target=$1
rm -rf "$target/aars"
mkdir -p "$target/aars" "$target/classes"
: > "$target/aars/packages.txt"
for aar in $(find "$target/aar-files" -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # Inside styleables, android:* attributes may not redeclare a format for aapt v1.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' \( -path '*/layout*' -o -path '*/drawable*' \) -exec sed -i \
      -e 's#="@id/#="@+id/#g' {} +
  fi
  if [ -s "$dir/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$target/aars/packages.txt"
  fi
done
