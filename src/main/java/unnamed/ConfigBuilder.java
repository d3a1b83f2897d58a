/*
 * Copies a source's headers when constructed, and on build creates a config from this builder and
 * adds those headers to it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

@Deprecated
public final class ConfigBuilder {

    public final ConfigSource source;

    public final HashMap headers;

    public final Executor executor;

    public ConfigBuilder(ConfigSource source, TaskExecutor executor) {
      this.source = source;
      // A null source throws here, before its headers are read.
      Objects.requireNonNull(source);
      this.headers = new HashMap<>(source.headers);
      this.executor = executor;
    }

    public BuiltConfig build() {
      BuiltConfig config = new BuiltConfig(this);
      config.headers.putAll(headers);
      return config;
    }
}
