#!/usr/bin/env bash
# Starts the stub server and the app under Robolectric from its launcher (WelcomeActivity); prints the screen it
# lands on and writes target/start.png. With "patient" or "doctor" it logs in with that seed account first.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false -Dstart.account="${1:-}" -Dmaven.test.redirectTestOutputToFile=false
