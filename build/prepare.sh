#!/bin/bash
# Unpacks the AARs that dependency:copy put in $B/aars, puts their classes beside the app's
# (main or test), runs Debian's aapt v1 for R and the resource apk, and writes the config that
# lets Robolectric find the manifest and the apk.
set -euo pipefail
BASE="$1"; B="$2"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
RES=(-S "$BASE/src/main/res"); PKGS=(com.rendanex.documentreader com.rendanex.ad com.selvenor.ratemodule)
for f in "$B"/aars/*.aar "$B"/test-aars/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d="$B/aar/$n"
  out="$B/classes"; case "$f" in */test-aars/*) out="$B/test-classes";; esac
  if [ ! -e "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$out"; fi; done
    # aapt v1 rejects <id name="x"/> in values files
    if [ -d "$d/res" ]; then grep -rl '<id name=' "$d/res" | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' || true; fi
    touch "$d/.done"
  fi
  case "$f" in */test-aars/*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${RES[@]}" -I "$FRAMEWORK" \
  -J "$B/generated-sources/r" -F "$B/resources.ap_" --custom-package com.rendanex.zalrorio \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" >"$B/aapt.log" 2>&1 || { cat "$B/aapt.log"; exit 1; }
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$B/resources.ap_
android_custom_package=com.rendanex.zalrorio
P
