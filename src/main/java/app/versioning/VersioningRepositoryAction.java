/*
 * Kind is fixed at construction and checked on each invoke, so a wrong kind fails only when the
 * function runs, with an IllegalArgumentException naming it.
 */
package app.versioning;

import kotlin.jvm.functions.Function1;

/** Steps of VersioningRepository.checkVersion; kind 0 asks the versioning service about an app id. */
public final class VersioningRepositoryAction implements Function1<Object, Object> {
    public final VersioningRepository repository;
    public final int kind;

    public VersioningRepositoryAction(VersioningRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object appId) {
        switch (kind) {
            case 0:
                // The provider is read on every call, and a null id reaches the service as the
                // text "null".
                return ((VersioningApi) repository.versioningService.get()).getVersioning(String.valueOf(appId));
            default:
                throw new IllegalArgumentException("VersioningRepositoryAction kind " + kind);
        }
    }
}
