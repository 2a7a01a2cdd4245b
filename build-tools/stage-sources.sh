#!/usr/bin/env bash
# Links the listed parts of the source tree (folders or single files, relative to SRC) into DEST,
# keeping their package paths, so that Kotlin and javac compile only what the pom lists. Files are
# linked one by one (cp -rs): kotlinc finds no sources under a symlinked folder.
#   stage-sources.sh SRC DEST "path1 path2 ..."
set -euo pipefail
SRC=$1; DEST=$2; LIST=$3
rm -rf "$DEST"; mkdir -p "$DEST"
for p in $LIST; do
  [ -e "$SRC/$p" ] || { echo "stage-sources: $SRC/$p does not exist" >&2; exit 1; }
  mkdir -p "$DEST/$(dirname "$p")"
  cp -rs "$SRC/$p" "$DEST/$p"
done
