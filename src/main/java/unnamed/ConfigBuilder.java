package unnamed;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

@Deprecated
public final class ConfigBuilder {

    public final ConfigSource source;

    public final HashMap headers;

    public final Executor executor;

    public ConfigBuilder(ConfigSource key, TaskExecutor value) {
      this.source = key;
      Objects.requireNonNull(key);
      // Copies the source headers so later changes to the source's map don't affect this builder.
      this.headers = new HashMap<>(key.headers);
      this.executor = value;
    }

    public BuiltConfig build() {
      BuiltConfig config = new BuiltConfig(this);
      config.headers.putAll(headers);
      return config;
    }
}
