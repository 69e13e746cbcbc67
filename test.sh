#!/bin/sh
set -e
rm -rf plugins
out=$(printf 'guest vanish\nconsole vanish\nop vanish\nop vanish\n' | LC_ALL=C.UTF-8 mvn -q -B clean compile exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args="op guest")
echo "$out"
for line in 'wurde aktiviert' '\[guest\].*§cKeine' '^guest no longer sees op' '^op gets INVISIBILITY' '^guest sees op' '^op loses INVISIBILITY' 'wurde deaktiviert'; do
    echo "$out" | grep -q "$line"
done
test -f plugins/SpeedVanish/config.yml
echo '1 passed, 0 failed'
