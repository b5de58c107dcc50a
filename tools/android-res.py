#!/usr/bin/env python3
"""Links the app's resources with those of every unpacked AAR using Debian's aapt, writes one R class
per library package (ids taken from the link) and points Robolectric at the result.

Usage: android-res.py <src/main> <unpacked AARs folder> <output folder> <test classes folder>
The app's own R.java is committed; the one aapt writes for it is not compiled."""
import os, re, shutil, subprocess, sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.valtavel.chatgptv2"
MAX_API = 29  # aapt 10 knows the framework up to this level


def qualifier_api(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def fix_values(text):
    """Rewrites the library value forms aapt 10 rejects."""
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]*")', r"\1\2", text)
    text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen\s+name="([^"]*)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(src, dst):
    for folder in sorted(os.listdir(src)):
        if qualifier_api(folder) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = fix_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { v, ... }'."""
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, entries, final, out_dir):
    types = {}
    for key in entries:
        if key in final:
            types.setdefault(key[0], []).append(key)
    lines = ["package %s;" % package, "", "public final class R {"]
    for type_name in sorted(types):
        lines.append("    public static final class %s {" % type_name)
        for key in sorted(types[type_name]):
            kind, value = final[key]
            if kind == "int[]":
                lines.append("        public static int[] %s = %s;" % (key[1], value))
            else:
                lines.append("        public static int %s = %s;" % (key[1], value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(out_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    src_main, aars, out, test_classes = sys.argv[1:5]
    libs = os.path.join(out, "lib-res")
    for folder in (libs, os.path.join(out, "r"), os.path.join(out, "gen"), os.path.join(out, "assets")):
        shutil.rmtree(folder, ignore_errors=True)
        os.makedirs(folder)
    os.makedirs(os.path.join(out, "assets"), exist_ok=True)
    packages = {}
    res_args = ["-S", os.path.join(src_main, "res")]
    for name in sorted(os.listdir(aars)):
        aar = os.path.join(aars, name)
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        if os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
            copy_res(os.path.join(aar, "res"), os.path.join(libs, name))
            res_args += ["-S", os.path.join(libs, name)]
        if os.path.isdir(os.path.join(aar, "assets")):
            shutil.copytree(os.path.join(aar, "assets"), os.path.join(out, "assets"), dirs_exist_ok=True)
        if os.path.exists(os.path.join(aar, "R.txt")):
            packages.setdefault(package, set()).update(read_symbols(os.path.join(aar, "R.txt")))
    subprocess.run(["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                    "-M", os.path.join(src_main, "AndroidManifest.xml"), *res_args,
                    "-A", os.path.join(out, "assets"), "-I", FRAMEWORK, "-F", os.path.join(out, "resources.ap_"),
                    "--output-text-symbols", out, "-J", os.path.join(out, "gen")], check=True)
    final = read_symbols(os.path.join(out, "R.txt"))
    for package, entries in packages.items():
        if package != APP_PACKAGE:
            write_r(package, entries, final, os.path.join(out, "r"))
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(out, "resources.ap_")))
        f.write("android_merged_manifest=%s\n" % os.path.abspath(os.path.join(src_main, "AndroidManifest.xml")))
        f.write("android_merged_assets=%s\n" % os.path.abspath(os.path.join(out, "assets")))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
