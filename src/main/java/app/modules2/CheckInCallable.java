/*
 * Performs one of two reads on a ModuleRepository, picked by the index fixed at construction: 0
 * gives the current check-in's id wrapped in an Optional, null when there is no check-in, and any
 * other index gives the screens loaded from the module cache.
 */
package app.modules2;

import app.view.Optional;

import com.dorvono.peppersdk.model.checkin.CheckIn;

import java.util.concurrent.Callable;

public final class CheckInCallable implements Callable {
    public final int index;
    public final ModuleRepository repository;

    public CheckInCallable(ModuleRepository repository, int index) {
        this.index = index;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        int index = this.index;
        ModuleRepository repository = this.repository;
        switch (index) {
            case 0:
                {
                    CheckIn currentCheckIn = repository.checkInRepository.getCurrentCheckIn();
                    String str = currentCheckIn != null ? currentCheckIn.getId() : null;
                    return new Optional(str);
                }
            default:
                return repository.moduleCache.loadScreens();
        }
    }
}
