#!/usr/bin/env bash
# Links the app's resources with the AAR resources (Debian's aapt, API 29 framework-res): writes R.java for
# every package except the two given ones, the resource package and Robolectric's test_config.properties.
set -e
top=$(cd "$(dirname "$0")/.." && pwd); out=$1; aars=$top/aars/target
gen=$out/generated-sources/r; cfg=$out/generated-test-resources/com/android/tools
rm -rf "$gen" && mkdir -p "$gen" "$cfg"
libs=(); for d in "$aars"/aar-res/*/; do libs+=(-S "$d"); done
pkgs=$(grep -v '^com.soldevo.map$' "$aars/aar-packages.txt" | tr '\n' ':')com.brirarel.lib:com.normenex.ad.gromore
aapt package -f -m --auto-add-overlay --non-constant-id -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" \
  "${libs[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$pkgs" -F "$out/resources.ap_"
# aapt refuses non-ASCII asset names, so the assets are added to the package here, with UTF-8 names.
python3 -c "import os,sys,zipfile;z=zipfile.ZipFile(sys.argv[1],'a');[z.write(os.path.join(sys.argv[2],f),'assets/'+f) for f in sorted(os.listdir(sys.argv[2]))];z.close()" "$out/resources.ap_" "$top/src/main/assets"
rm -f "$gen/com/soldevo/map/R.java" "$gen/com/brirarel/verify/R.java"
cat > "$cfg/test_config.properties" <<P
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.soldevo.map
P
