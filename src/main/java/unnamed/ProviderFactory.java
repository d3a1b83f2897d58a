/*
 * Instance factory whose get builds one of five objects, chosen by kind, from the primary,
 * secondary and source providers. The two-argument constructor fixes kind 4, which is the default
 * branch, with an AdsModule as source and a shared binding as secondary. The four-argument
 * constructor sets every field directly. Every branch except case 0 uses the shared TaskExecutor
 * instance and null-checks it first.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzg;

import java.util.Set;

public final class ProviderFactory implements InstanceFactory {
    public final InstanceProvider primary;
    public final InstanceProvider secondary;
    public final Object source;
    public final int kind;

    public ProviderFactory(AdsModule module, InstanceProvider provider) { kind = 4; source = module; primary = provider; secondary = AdsModuleBindings.shared; }

    @Override public final Object get() {
        switch (kind) {
            case 0: {
                // Only this branch reads secondary, expecting a zzg provider; source must be an
                // InstanceProvider of AdComponent.
                Context context = (Context) primary.get();
                zzg util = (zzg) secondary.get();
                AdComponent component = (AdComponent) ((InstanceProvider) source).get();
                return new ContextComponent(context, util, component);
            }
            case 1: {
                LegacySource legacySource = (LegacySource) primary.get();
                BackgroundExecutor executor = TaskExecutor.instance;
                NullChecks.checkNotNull(executor);
                // Both sources are fetched before the feature flag is consulted, so each
                // provider's get runs whichever source the SourceTask ends up wrapping.
                FlaggedSource flaggedSource = (FlaggedSource) ((InstanceProvider) source).get();
                return ((Boolean) zzba.zzc().a(FeatureFlags.useFlaggedSource)).booleanValue() ? new SourceTask(flaggedSource, executor) : new SourceTask(legacySource, executor);
            }
            case 2: {
                AdComponent component = (AdComponent) primary.get();
                BackgroundExecutor executor = TaskExecutor.instance;
                NullChecks.checkNotNull(executor);
                // Cases 2 and 3 need source to be a ContextModule, or the cast throws
                // ClassCastException.
                Context context = ((ContextModule) (InstanceProvider) source).getContext();
                return new ComponentTask(component, executor, context);
            }
            case 3: {
                BackgroundExecutor executor = TaskExecutor.instance;
                NullChecks.checkNotNull(executor);
                ((ContextModule) (InstanceProvider) source).getContext();
                return new ExecutorTask(executor);
            }
            default: {
                SetSource setSource = (SetSource) primary.get();
                BackgroundExecutor executor = TaskExecutor.instance;
                NullChecks.checkNotNull(executor);
                // AdsModule.createSet builds the set from primary's SetSource and the executor,
                // and a null result fails the null check instead of being returned.
                Set set = AdsModule.createSet(setSource, executor);
                NullChecks.checkNotNull(set);
                return set;
            }
        }
    }

    public ProviderFactory(InstanceProvider primary, InstanceFactory secondary, InstanceProvider source, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.source = source;
    }
}
