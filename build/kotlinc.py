#!/usr/bin/env python3
"""Run by Maven (compile, test-compile): kotlinc over the sources named in target/kotlinc-KIND.args, skipped when
neither the arguments, any source nor the resources changed since its last successful run.
Usage: kotlinc.py main|test"""
import os, subprocess, sys

T = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'target')
kind = sys.argv[1]
args_file = os.path.join(T, 'kotlinc-%s.args' % kind)
args = open(args_file).read()
words = [a.strip('"') for a in args.split('\n') if a]
roots = [w for i, w in enumerate(words) if os.path.isdir(w) and words[i - 1] != '-d']
# the R ids (inlined by kotlinc) change with the resources: their stamp is part of this one
res_stamp = os.path.join(T, 'resources.stamp')
stamp = [args, open(res_stamp).read() if os.path.exists(res_stamp) else ''] + sorted((os.path.join(r, f), os.path.getsize(os.path.join(r, f)), os.path.getmtime(os.path.join(r, f)))
                        for root in roots for r, _, fs in os.walk(root) for f in fs)
stamp_file = os.path.join(T, 'kotlinc-%s.stamp' % kind)
if os.path.exists(stamp_file) and open(stamp_file).read() == repr(stamp):
    sys.exit(0)
if os.path.exists(stamp_file):
    os.remove(stamp_file)
cmd = ['java', '-Xmx6g' if kind == 'main' else '-Xmx3g', '-Xss8m', '-cp', os.path.join(T, 'kotlinc', '*'),
       'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args_file]
if subprocess.run(cmd).returncode:
    sys.exit(1)
open(stamp_file, 'w').write(repr(stamp))
