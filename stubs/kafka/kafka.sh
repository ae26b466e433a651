#!/usr/bin/env bash
# Stand-in for a Kafka installation: starts one real Apache Kafka broker (org.apache.kafka:kafka_2.13:3.6.2, resolved
# through Maven) in KRaft mode on localhost:9092, in the foreground. Its storage folder (target/kafka-data) is
# formatted on first start. The classpath is written to target/classpath.txt, for the console producer too.
set -euo pipefail
cd "$(dirname "$0")"

if [ ! -s target/classpath.txt ]; then
    mvn -B -ntp -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
fi
CP=$(cat target/classpath.txt)

if [ ! -f target/kafka-data/meta.properties ]; then
    java -cp "$CP" kafka.tools.StorageTool format -t "$(java -cp "$CP" kafka.tools.StorageTool random-uuid)" -c server.properties
fi
exec java -Xmx512m -cp "$CP" kafka.Kafka server.properties
