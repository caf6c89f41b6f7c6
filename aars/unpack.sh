#!/usr/bin/env bash
# Unpacks the copied AARs: classes.jar and libs/*.jar (of META-INF only the Kotlin module files) into target/classes, res into target/aar-res/<name>
# (with the fixes Debian's aapt needs), and the AAR packages into target/aar-packages.txt.
set -e
cd "$(dirname "$0")/target"
rm -rf aar-res aar-tmp && mkdir -p classes aar-res aar-tmp
: > aar-packages.txt
for f in aars/*.aar; do
  n=$(basename "$f" .aar); d=aar-tmp/$n
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -q -o "$j" -x "META-INF/*" -d classes >/dev/null
      unzip -q -o "$j" "META-INF/*.kotlin_module" -d classes >/dev/null 2>&1 || true
    fi
  done
  grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 >> aar-packages.txt
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "aar-res/$n"; fi
done
# <id name="x"/> becomes <item type="id" name="x"/>; format= is dropped from android: attr redefinitions.
find aar-res -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"( */)?>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
# Every @id/x used by the libraries is declared, so a use before its @+id/x still links.
mkdir -p aar-res/zz-ids/values
{ echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' aar-res | sort -u | sed -E 's#@id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > aar-res/zz-ids/values/ids.xml
