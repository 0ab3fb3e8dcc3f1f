#!/usr/bin/env bash
# Generates R for the app (under both names the code uses) and for every library package with
# resources, and links the resources apk that Robolectric reads. Args: project root, the unpacked
# AARs (android-deps), this module's target folder.
set -euo pipefail
top=$1 aars=$2 target=$3
gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen"
packages=com.oblelin.seafarerportal.hurtigruten
while read -r p; do packages="$packages:$p"; done < "$aars/packages.txt"
res_args=()
for dir in "$aars"/*/res; do res_args+=(-S "$dir"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" \
  --custom-package com.melnelio.rio.seafarerportalandroid --extra-packages "$packages" \
  -S "$top/src/main/res" "${res_args[@]}"
# The generated javadoc makes R.java several times larger and javac slower.
find "$gen" -name R.java -exec sed -i -e '/^ *\/\*\*/,/\*\//d' -e '/^ *\/\/ /d' {} +
