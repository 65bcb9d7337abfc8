#!/usr/bin/env python3
"""The Android part of the Maven build (no Android Gradle plugin here).

Run by the pom in generate-sources:  android.py <basedir> <exclude globs>
 1. mirrors src/main/java and stubs/java, less the pom's exclude list, into target/app-src (the compiled source root);
 2. unzips each AAR's classes into target/classes;
 3. compiles the AARs', stubs' and app's resources with aapt2 and links them (target/resources.ap_),
    writing R for the app (target/generated-sources/r) and for each library package (compiled into target/classes);
 4. writes Robolectric's test_config.properties, the JVM hosts file and the replacement server's TLS key store.
"""
import fnmatch
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1])
excludes = (sys.argv[2] if len(sys.argv) > 2 else "").split()
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
work = os.path.join(target, "android")
APP_PACKAGE = "com.valreza.ticketing"
# Host names the app calls; all are answered by the replacement server in stubs/server on this machine.
HOSTS = ["accounts.example", "mobile-api.example", "support-desk.example", "mobile.coachline.example",
         "api.roadline.example", "history-service.example", "tracking.example", "images.example",
         "api.bigdatacloud.net", "www.geoplugin.net"]


def run(*cmd):
    subprocess.run(cmd, check=True)


def mirror_sources():
    """src/main/java and stubs/java, less the pom's exclude list (globs relative to the project), in one tree."""
    dst = os.path.join(target, "app-src")
    shutil.rmtree(dst, ignore_errors=True)
    for root in ("src/main/java", "stubs/java"):
        src = os.path.join(base, root)
        for folder, _, files in os.walk(src):
            for name in files:
                path = os.path.join(folder, name)
                if any(fnmatch.fnmatch(os.path.relpath(path, base), pattern) for pattern in excludes):
                    continue
                out = os.path.join(dst, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(path, out)


def inline_macros(res):
    """aapt2 2.19 predates <macro>: put each macro's value where it is used. It also crashes on a reference to
    a framework drawable of android-all 14 (one, in androidx.media's notification layout): that one becomes @null."""
    macros = {}
    pattern = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    for path in files:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        found = pattern.findall(text)
        if found:
            macros.update(found)
            with open(path, "w", encoding="utf-8") as f:
                f.write(pattern.sub("", text))
    use = re.compile(r"@macro/([A-Za-z0-9_.]+)")
    for path in files:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        if "@macro/" in text or "@android:drawable/" in text:
            text = re.sub(r"@android:drawable/\w+", "@null", use.sub(lambda m: macros[m.group(1)].strip(), text))
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def unpack_aars():
    """Returns [(name, res zip or None, package, R.txt or None)] for each AAR."""
    libs = []
    aars = os.path.join(target, "aars")
    for aar in sorted(os.listdir(aars)):
        name = aar[:-4]
        out = os.path.join(work, "aar", name)
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, aar)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libdir = os.path.join(out, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                                continue
                            if entry.endswith("module-info.class"):
                                continue
                            z.extract(entry, classes)
            res = os.path.join(out, "res")
            flat = None
            if os.path.isdir(res) and os.listdir(res):
                inline_macros(res)
                flat = os.path.join(out, "res.zip")
                run("aapt2", "compile", "--dir", res, "-o", flat)
            open(stamp, "w").close()
        flat = os.path.join(out, "res.zip")
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        rtxt = os.path.join(out, "R.txt")
        libs.append((name, flat if os.path.exists(flat) else None, package,
                     rtxt if os.path.exists(rtxt) and os.path.getsize(rtxt) else None))
    return libs


def compile_app_resources():
    zips = []
    for res in (os.path.join(base, "stubs", "res"), os.path.join(base, "src", "main", "res")):
        if os.path.isdir(res):
            out = os.path.join(work, os.path.basename(os.path.dirname(res)) + "-res.zip")
            run("aapt2", "compile", "--dir", res, "-o", out)
            zips.append(out)
    return zips


def read_symbols(path):
    """R.txt lines -> {(type, name): (java type, value)}"""
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_library_r(libs, app_symbols):
    """Each library's R holds the names of its own R.txt, with the values of the linked app."""
    by_package = {}
    for _, _, package, rtxt in libs:
        if rtxt and package != APP_PACKAGE:
            by_package.setdefault(package, set()).update(read_symbols(rtxt).keys())
    key = hashlib.sha1((str(sorted((p, sorted(n)) for p, n in by_package.items()))
                        + str(sorted(app_symbols.items()))).encode()).hexdigest()
    stamp = os.path.join(work, "library-r.key")
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(
            os.path.join(classes, "androidx", "appcompat", "R.class")):
        return
    src = os.path.join(work, "library-r")
    shutil.rmtree(src, ignore_errors=True)
    sources = []
    for package, names in by_package.items():
        types = {}
        for kind, name in sorted(names):
            if (kind, name) in app_symbols:
                java_type, value = app_symbols[(kind, name)]
                types.setdefault(kind, []).append(
                    "    public static %s %s = %s;" % (java_type, name, value.replace("{", "new int[]{")
                                                      if java_type == "int[]" else value))
        body = "".join("  public static final class %s {\n%s\n  }\n" % (kind, "\n".join(lines))
                       for kind, lines in types.items())
        path = os.path.join(src, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))
        sources.append(path)
    listing = os.path.join(work, "library-r.txt")
    with open(listing, "w") as f:
        f.write("\n".join(sources))
    run("javac", "-nowarn", "-d", classes, "@" + listing)
    with open(stamp, "w") as f:
        f.write(key)


def link(libs, app_zips):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt2", "link", "-I", os.path.join(target, "android-link.jar"),
           "--manifest", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-o", os.path.join(target, "resources.ap_"), "--auto-add-overlay",
           "-A", os.path.join(base, "src", "main", "assets"),
           "--java", gen, "--output-text-symbols", os.path.join(work, "R.txt")]
    for _, flat, _, _ in libs:
        if flat:
            cmd += ["-R", flat]
    for flat in app_zips:
        cmd += ["-R", flat]
    run(*cmd)
    return read_symbols(os.path.join(work, "R.txt"))


def write_test_config():
    tools = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
            os.path.join(base, "src", "main", "AndroidManifest.xml"), os.path.join(target, "resources.ap_"),
            APP_PACKAGE))


def write_server_settings():
    """The JVM hosts file that points the app's host names at this machine, and the server's key store."""
    with open(os.path.join(target, "hosts"), "w") as f:
        f.write("127.0.0.1 localhost %s\n" % " ".join(HOSTS))
    keystore = os.path.join(target, "server.p12")
    if not os.path.exists(keystore):
        run("keytool", "-genkeypair", "-keystore", keystore, "-storetype", "PKCS12", "-storepass", "changeit",
            "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=" + HOSTS[0], "-ext", "SAN=" + ",".join("dns:" + h for h in HOSTS))
        truststore = os.path.join(target, "truststore.p12")
        cert = os.path.join(work, "server.cer")
        run("keytool", "-exportcert", "-keystore", keystore, "-storepass", "changeit", "-alias", "server",
            "-file", cert)
        run("keytool", "-importcert", "-noprompt", "-keystore", truststore, "-storetype", "PKCS12",
            "-storepass", "changeit", "-alias", "server", "-file", cert)


def main():
    os.makedirs(work, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    mirror_sources()
    libs = unpack_aars()
    app_symbols = link(libs, compile_app_resources())
    write_library_r(libs, app_symbols)
    write_test_config()
    write_server_settings()


main()
