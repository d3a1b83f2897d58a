#!/usr/bin/env python3
"""Build step (pom.xml, generate-sources): unpacks each AAR that Maven copied, puts its classes on the
class path, makes R (the app's and every library's) with Debian's aapt and packages the resources for
Robolectric's binary resource mode. aapt 1 lacks a few aapt2 forms that the libraries' resources use
(<id>, <macro>, formats given to android: attributes, ids used before they are declared): they are
rewritten to aapt 1's forms first; resources for API levels past framework-res.apk's (29) are left out,
and an android: attribute newer than it becomes an unset attribute of the library's own, android_NAME,
so that the library's R keeps its field (Styleable_android_NAME)."""
import glob, os, re, shutil, subprocess, sys, zipfile

framework, out = sys.argv[1], "target"
os.makedirs(f"{out}/classes", exist_ok=True)
res, packages, macros = ["-S", "src/main/res"], [], {}

def values_files(aar):
    return glob.glob(f"{aar}/res/values*/*.xml")

dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/(\w+)", dump))
newer = set()

def newer_attr(m):
    if m.group(2) in known:
        return m.group(0)
    newer.add(m.group(2))
    return m.group(1) + "android_" + m.group(2)

aars = []
for file in sorted(glob.glob(f"{out}/aar-files/*.aar")):
    aar = f"{out}/aars/" + os.path.basename(file)[:-4]
    fresh = not os.path.isdir(aar)
    if fresh:
        zipfile.ZipFile(file).extractall(aar)
        for jar in [f"{aar}/classes.jar"] + glob.glob(f"{aar}/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(f"{out}/classes", [n for n in z.namelist() if not n.startswith("META-INF/")])
    aars.append((aar, fresh))
    manifest = open(f"{aar}/AndroidManifest.xml").read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    for f in values_files(aar):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
            macros[name] = value

def expand(text):
    while "@macro/" in text:
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    return text

for aar, fresh in aars:
    if not os.path.isdir(f"{aar}/res") or not os.listdir(f"{aar}/res"):
        continue
    res += ["-S", f"{aar}/res"]
    if not fresh:
        continue
    for d in glob.glob(f"{aar}/res/*"):
        if any(int(v) > 29 for v in re.findall(r"-v(\d+)$", d)):
            shutil.rmtree(d)
    for f in glob.glob(f"{aar}/res/*/*.xml"):
        text = open(f).read()
        new = expand(text)
        if "/values" not in f:
            new = new.replace('"@id/', '"@+id/')
        else:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
            new = re.sub(r'(<attr name=")android:(\w+)', newer_attr, new)
            new = re.sub(r'<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else "", new)
        new = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", new)
        if new != text:
            open(f, "w").write(new)

if newer:
    os.makedirs(f"{out}/aars/newer-attrs/res/values", exist_ok=True)
    open(f"{out}/aars/newer-attrs/res/values/values.xml", "w").write("<resources>\n" + "".join(
        f'<attr name="android_{a}" format="float|integer|boolean|reference|color|dimension|string|enum|flags"/>\n' for a in sorted(newer)) + "</resources>\n")
res += ["-S", f"{out}/aars/newer-attrs/res"]
os.makedirs(f"{out}/generated-sources/r", exist_ok=True)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", "src/main/AndroidManifest.xml", *res, "-A", "src/main/assets", "-I", framework,
                "-J", f"{out}/generated-sources/r", "--extra-packages", ":".join(packages),
                "-F", f"{out}/resources.ap_"], check=True)
config = f"{out}/test-config/com/android/tools"
os.makedirs(config, exist_ok=True)
cwd = os.getcwd()
open(f"{config}/test_config.properties", "w").write(
    f"android_resource_apk={cwd}/{out}/resources.ap_\n"
    f"android_merged_manifest={cwd}/src/main/AndroidManifest.xml\n"
    f"android_merged_assets={cwd}/src/main/assets\n"
    "android_custom_package=com.renmevio.moregames.olympicgames.allgames\n")
