/*
 * At startup ProtobufService calls startMonitoring, which reads the .proto files of the configured
 * folder and hands each to ProtobufService for registration. When watching is on, one background
 * thread then waits on a WatchService and registers files created or modified there. Failures
 * during the first pass propagate out of startMonitoring, while failures in the watch thread are
 * only logged. onStop ends that thread and closes the watch service.
 */
package org.kie.kogito.persistence.protobuf;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.quarkus.runtime.ShutdownEvent;

import static java.nio.file.StandardWatchEventKinds.ENTRY_CREATE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_MODIFY;

/** Registers the .proto files of the folder {@code kogito.protobuf.folder}, and, when watching, each file that changes there. */
@ApplicationScoped
public class ProtobufMonitorService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProtobufMonitorService.class);

    /**
     * Watching is off unless set; Boolean.TRUE.equals below also treats null as off.
     */
    @ConfigProperty(name = "kogito.protobuf.watch", defaultValue = "false")
    Boolean monitor;

    @ConfigProperty(name = "kogito.protobuf.folder")
    Optional<String> protoFiles;

    @Inject
    ProtobufService protobufService;

    private ExecutorService executorService;
    private WatchService watchService;

    public void startMonitoring() {
        // Without a folder setting nothing is registered and no thread starts.
        if (protoFiles.isEmpty()) {
            return;
        }
        Path folder = Path.of(protoFiles.get());
        try (Stream<Path> files = Files.list(folder)) {
            // Files go in sorted path order, so registration order is the same on every start.
            for (Path file : (Iterable<Path>) files.filter(ProtobufMonitorService::isProto).sorted()::iterator) {
                register(file);
            }
            if (Boolean.TRUE.equals(monitor)) {
                watchService = folder.getFileSystem().newWatchService();
                folder.register(watchService, ENTRY_CREATE, ENTRY_MODIFY);
                executorService = Executors.newSingleThreadExecutor();
                executorService.submit(() -> watch(folder));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ProtobufValidationException e) {
            // startMonitoring declares no checked exception, so an invalid file at start is
            // rethrown unchecked with its message kept.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private void watch(Path folder) {
        try {
            while (true) {
                WatchKey key = watchService.take();
                // Event contexts are paths relative to the folder, hence resolve; distinct drops a
                // file reported twice in one batch, e.g. by a create and then a modify.
                key.pollEvents().stream().map(event -> folder.resolve((Path) event.context())).filter(ProtobufMonitorService::isProto).distinct()
                        .forEach(file -> {
                            try {
                                register(file);
                            } catch (IOException | ProtobufValidationException | RuntimeException e) {
                                LOGGER.error("Could not register changed proto file {}", file, e);
                            }
                        });
                // Without reset the key is not signalled again and later changes would go unseen.
                key.reset();
            }
        } catch (InterruptedException | ClosedWatchServiceException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void register(Path file) throws IOException, ProtobufValidationException {
        LOGGER.info("Registering proto file {}", file);
        // The bare file name becomes the registry name, so a changed file registers under the same
        // name as before.
        protobufService.registerProtoBufferType(file.getFileName().toString(), Files.readString(file));
    }

    private static boolean isProto(Path file) {
        // Also rejects directories and files deleted before their event is handled.
        return file.toString().endsWith(".proto") && Files.isRegularFile(file);
    }

    void onStop(@Observes ShutdownEvent ev) throws IOException {
        if (executorService != null) {
            executorService.shutdownNow();
            watchService.close();
        }
    }
}
