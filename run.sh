#!/usr/bin/env bash
# Runs the app under Robolectric (the phone here) from its launcher; commands on standard input
# (or from the file given as the first argument): click <id-name or text>, back, grant, deny,
# wait <ms>, background, foreground, quit (README.md tells what each does).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false -Dapp.input="${1:-}" \
    -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" \
    org.junit.runner.JUnitCore com.dratazo.fast.cleanner.RunApp
