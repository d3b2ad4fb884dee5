#!/bin/sh
# Called by exec-maven-plugin in generate-sources: $1 = target dir. Needs Debian's aapt + android-framework-res.
set -eu
T=$1; B=$(cd "$(dirname "$0")" && pwd); APP=com.melmevel.xkksczn
G=$T/generated-sources/r; PUB=$T/generated-res/values
rm -rf "$G" "$T/generated-res"; mkdir -p "$G" "$PUB" "$T/classes" "$T/test-classes/com/android/tools"
# 0. unzip every AAR that maven-dependency-plugin copied (plexus has no 'aar' unarchiver)
for a in "$T"/aars/*/*.aar; do d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"; done
# aapt 1 does not know the <id name=".."/> shorthand of aapt 2
find "$T"/aars -path '*/res/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g; s/<\/id>/<\/item>/g' {} +
# 1. AAR classes.jar (+ libs/*.jar) onto the class path: main AARs -> classes, test AARs -> test-classes
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for j in "$T"/aars/$kind/*/classes.jar "$T"/aars/$kind/*/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
done
# 2. public.xml: pin every name of the two hand-written R classes that src/main/res defines.
#    aapt 1 demands attr as type 0x01, where R puts anim: anim and attr stay unpinned (no Java reads them)
python3 - "$B" "$PUB/public.xml" <<'P'
import os, re, sys
base, out = sys.argv[1], sys.argv[2]
res = os.path.join(base, "src/main/res")
defined = {}
for d in os.listdir(res):
    t = d.split("-")[0]
    for f in os.listdir(os.path.join(res, d)):
        text = open(os.path.join(res, d, f), encoding="utf-8").read() if f.endswith(".xml") else ""
        if t == "values":
            for kind, name in re.findall(r'<(color|dimen|string|style|attr|array|string-array|integer|bool)\s+name="([^"]+)"', text):
                defined[(kind.replace("string-array", "array"), name.replace(".", "_"))] = name
            for name in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text) + re.findall(r'<item\s+name="([^"]+)"\s+type="id"', text):
                defined[("id", name)] = name
        else:
            defined[(t, f.split(".")[0])] = f.split(".")[0]
        for name in re.findall(r'@\+id/([A-Za-z0-9_]+)', text):
            defined[("id", name)] = name
pins = {}
for r in ("com/melmevel/xkksczn/R.java", "com/leon/base/R.java"):
    t = None
    for line in open(os.path.join(base, "src/main/java", r), encoding="utf-8"):
        m = re.search(r"class (\w+)", line)
        if m: t = m.group(1)
        m = re.search(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
        if m and t not in ("anim", "attr") and (t, m.group(1)) in defined:
            pins[(t, defined[(t, m.group(1))])] = int(m.group(2), 0)
with open(out, "w") as o:
    o.write("<resources>\n")
    for (t, n), v in sorted(pins.items(), key=lambda x: x[1]):
        o.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
        if t == "id": o.write('  <item type="id" name="%s"/>\n' % n)
    o.write("</resources>\n")
P
# 3. one resource table: app res first (wins), then every main AAR's res as overlay
S=""; P=""
for d in "$T"/aars/main/*/; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && P="$P:$p"
done
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" -S "$T/generated-res" $S \
  -A "$B/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$G" --extra-packages "${P#:}" -F "$T/resources.ap_"
rm -f "$G/com/melmevel/xkksczn/R.java" "$G/com/leon/base/R.java"   # hand-written instead
cat > "$T/test-classes/com/android/tools/test_config.properties" <<C
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP
C
