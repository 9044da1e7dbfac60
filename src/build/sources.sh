#!/bin/bash
# Copies the app's sources into target/app-src, leaving out the files that
# src/build/excluded.txt names (paths under src/main/java): the files not yet in the build.
# usage: sources.sh <basedir>
set -euo pipefail
cd "$1"
rm -rf target/app-src; mkdir -p target/app-src
cp -r src/main/java/. target/app-src/
while read -r f; do
  case "$f" in ''|'#'*) continue;; esac
  rm -f "target/app-src/$f"
done < src/build/excluded.txt
