#!/usr/bin/env bash
# Builds the app and runs its tests under Robolectric, with the resource server stand-in
# (stubs/resource-server) on localhost:8765, where the pom's stk.api.base points StkApi.
# Arguments go to Maven: -Dtest=HomeActivityTest only starts the app and writes target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 stubs/resource-server/server.py 8765 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 50); do (exec 3<>/dev/tcp/localhost/8765) 2>/dev/null && break; sleep 0.1; done
mvn -B test "$@"
