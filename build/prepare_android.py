#!/usr/bin/env python3
"""Run by Maven (generate-sources): does what the Android Gradle plugin would do before javac.

1. Copies src/main/java to target/src-main, less the first-commit files that left-out.txt names.
2. Unpacks the aars that maven-dependency-plugin copied: classes.jar and libs/*.jar into target/classes
   (test-only aars into target/test-classes), res into target/aar-res, sanitised for Debian's aapt 10.
3. Runs aapt once over src/main/res and the libraries' res: the R classes of the app's R packages and of every
   library with resources (compiled into target/classes), and the resource apk that Robolectric loads.
4. Writes kotlinc's argument files and Robolectric's com/android/tools/test_config.properties.
Usage: prepare_android.py FRAMEWORK_RES_APK"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
APP_PACKAGE = 'com.zenmetec.emenu'
# The R packages that the app's own code imports (each gets the same ids; one resource table).
APP_R_PACKAGES = '''com.andrognito.pinlockview com.evlaren.aspect com.hbb20 com.zenmetec.aiden com.zenmetec.android.redcat
com.zenmetec.common com.zenmetec.commonui com.zenmetec.component.presentation com.zenmetec.detail.presentation
com.zenmetec.detail.presentation.view com.zenmetec.home.data com.zenmetec.home.presentation com.zenmetec.intro
com.zenmetec.intro.presentation com.zenmetec.kiosk com.zenmetec.library.theme com.zenmetec.orderhistory
com.zenmetec.paymentmanager com.zenmetec.printer com.zenmetec.redcat.presentation com.zenmetec.remoteconfigmanager
com.zenmetec.search com.zenmetec.search.presentation com.zenmetec.settings.data com.zenmetec.settings.presentation
com.zenmetec.widget.dialog sunmi.sunmiui'''.split()


def copy_sources():
    src, dst = os.path.join(BASE, 'src/main/java'), os.path.join(T, 'src-main')
    left_out = set()
    for line in open(os.path.join(BASE, 'left-out.txt')):
        line = line.split('#')[0].strip()
        if line:
            left_out.add(line)
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            parts = rel.split('/')
            if rel in left_out or any('/'.join(parts[:i]) + '/' in left_out for i in range(1, len(parts))):
                continue
            wanted.add(rel)
            s, d = os.path.join(src, rel), os.path.join(dst, rel)
            if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
                os.makedirs(os.path.dirname(d), exist_ok=True)
                shutil.copy2(s, d)
    for root, _, files in os.walk(dst):
        for f in files:
            p = os.path.join(root, f)
            if os.path.relpath(p, dst) not in wanted:
                os.remove(p)


V_HIGH = re.compile(r'-v(\d+)$')


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
MACROS = {}


def inline_macros(s):
    """aapt 10 knows no <macro>: each @macro/x takes the macro's value."""
    s = MACRO.sub('', s)
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: MACROS[m.group(1)], s)


def sanitise_res(res_dir):
    """Makes a library's res readable by aapt 10 (API 29 framework)."""
    for d in list(os.listdir(res_dir)):
        m = V_HIGH.search(d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, d))
    xml = [os.path.join(r, f) for r, _, fs in os.walk(res_dir) for f in fs if f.endswith('.xml')]
    for p in xml:
        for name, value in MACRO.findall(open(p, encoding='utf-8').read()):
            MACROS[name] = value.strip()
    for p in xml:
        s = open(p, encoding='utf-8').read()
        o = s
        s = inline_macros(s)
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            s = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
            s = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
        else:
            s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
            s = s.replace('"@id/', '"@+id/')  # aapt 10 takes no reference to an id declared further on
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)


def unpack_aars():
    main = set(os.listdir(os.path.join(T, 'aars/main')))
    res_dirs, packages, asset_dirs = [], [], []
    for aar in sorted(os.listdir(os.path.join(T, 'aars/all'))):
        name = aar[:-4]
        out = os.path.join(T, 'aar-res', name)
        stamp = os.path.join(out, '.done')
        classes = os.path.join(T, 'classes' if aar in main else 'test-classes')
        with zipfile.ZipFile(os.path.join(T, 'aars/all', aar)) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not os.path.exists(stamp):
                if os.path.exists(out):
                    shutil.rmtree(out)
                os.makedirs(out)
                for n in z.namelist():
                    if n.startswith('res/') and not n.endswith('/'):
                        z.extract(n, out)
                    elif n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        z.extract(n, out)
                        with zipfile.ZipFile(os.path.join(out, n)) as jar:
                            for m in jar.namelist():
                                if m.startswith('META-INF/services/'):  # several libraries may register one service
                                    os.makedirs(os.path.join(classes, 'META-INF/services'), exist_ok=True)
                                    with open(os.path.join(classes, m), 'ab') as f:
                                        f.write(jar.read(m) + b'\n')
                                elif not m.endswith('/') and (not m.startswith('META-INF/') or m.endswith('.kotlin_module')):
                                    jar.extract(m, classes)
                        os.remove(os.path.join(out, n))
                if os.path.isdir(os.path.join(out, 'res')):
                    sanitise_res(os.path.join(out, 'res'))
                open(stamp, 'w').close()
            for n in z.namelist():  # assets (e.g. libphonenumber's metadata) go into the resource apk
                if n.startswith('assets/') and not n.endswith('/') and not os.path.exists(os.path.join(out, n)):
                    z.extract(n, out)
        if os.path.isdir(os.path.join(out, 'assets')):
            asset_dirs.append(os.path.join(out, 'assets'))
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
            packages.append(package)
    return res_dirs, packages, asset_dirs


def strip_comments(r_dir):
    for root, _, files in os.walk(r_dir):
        for f in files:
            if f == 'R.java':
                p = os.path.join(root, f)
                s = open(p, encoding='utf-8').read()
                s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
                s = '\n'.join(l for l in s.split('\n') if l.strip() and not l.strip().startswith('//'))
                open(p, 'w', encoding='utf-8').write(s + '\n')


def run_aapt(framework, res_dirs, lib_packages, asset_dirs):
    inputs = [os.path.join(BASE, 'src/main/AndroidManifest.xml')] + sorted(
        os.path.join(r, f) for d in ('res', 'assets') for r, _, fs in os.walk(os.path.join(BASE, 'src/main', d)) for f in fs)
    stamp = repr([(p, os.path.getsize(p), os.path.getmtime(p)) for p in inputs] + res_dirs + asset_dirs + [framework])
    stamp_file = os.path.join(T, 'resources.stamp')
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    r_dir = os.path.join(T, 'generated-sources/r')
    if os.path.exists(r_dir):
        shutil.rmtree(r_dir)
    os.makedirs(r_dir)
    extra = sorted((set(APP_R_PACKAGES) | set(lib_packages)) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-I', framework,
           '-S', os.path.join(BASE, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    for d in [os.path.join(BASE, 'src/main/assets')] + asset_dirs:
        if os.path.isdir(d):
            cmd += ['-A', d]
    cmd += ['-J', r_dir, '-F', os.path.join(T, 'resources.ap_'),
            '--custom-package', APP_PACKAGE, '--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)
    strip_comments(r_dir)
    # Compiled here once, so that kotlinc and javac read classes, not 128 large sources.
    files = [os.path.join(r, f) for r, _, fs in os.walk(r_dir) for f in fs]
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', os.path.join(T, 'classes')] + files, check=True)
    open(stamp_file, 'w').write(stamp)


def write_kotlinc_args():
    """Arguments for kotlinc (the embeddable compiler, which the Compose and Parcelize plugins are built for)."""
    plugins = os.path.join(T, 'kotlinc-plugins')
    for kind, out, sources, cp_extra in (('main', 'classes', ['src-main', '../stubs'], []),
                                         ('test', 'test-classes', ['../src/test/java'], ['classes'])):
        cp = [os.path.join(T, out)] + [os.path.join(T, c) for c in cp_extra]
        cp += open(os.path.join(T, 'classpath-%s.txt' % kind)).read().strip().split(os.pathsep)
        args = ['-d', os.path.join(T, out), '-classpath', os.pathsep.join(cp), '-jvm-target', '17',
                '-no-stdlib', '-no-reflect', '-module-name', 'kiosk-emenu' + ('' if kind == 'main' else '-test'),
                '-Xnullability-annotations=@android.annotation:warn', '-nowarn']
        args += ['-Xplugin=' + os.path.join(plugins, f) for f in sorted(os.listdir(plugins))]
        if kind == 'test':
            args.append('-Xfriend-paths=' + os.path.join(T, 'classes'))
        args += [os.path.normpath(os.path.join(T, d)) for d in sources if os.path.isdir(os.path.join(T, d))]
        with open(os.path.join(T, 'kotlinc-%s.args' % kind), 'w') as f:
            f.write('\n'.join('"%s"' % a for a in args) + '\n')


def write_test_config():
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    for d in ('classes', 'test-classes'):
        os.makedirs(os.path.join(T, d), exist_ok=True)
    copy_sources()
    res_dirs, packages, asset_dirs = unpack_aars()
    run_aapt(sys.argv[1], res_dirs, packages, asset_dirs)
    write_kotlinc_args()
    write_test_config()
