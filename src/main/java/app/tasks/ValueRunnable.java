/*
 * Runs one of two small jobs chosen by kind. Kind 0 applies a requested default data-collection
 * state to the measurement settings. Any other value moves a NumberSelectorView by one step and
 * reposts itself every 80 ms. The flag is the requested state for kind 0 and the direction for the
 * stepper: true adds stepValue and false subtracts it.
 */
package app.tasks;

import com.calroria.numberselectorview.NumberSelectorView;

public final class ValueRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ValueRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        Logger logger;
        switch (this.kind) {
            case 0:
                MeasurementSettings settings = (MeasurementSettings) this.target;
                boolean wasEnabled = ((MeasurementService) settings.service).isEnabled();
                MeasurementService service = (MeasurementService) settings.service;
                Boolean current = service.defaultCollectionEnabled;
                // A null default counts as false, so a first request of true is not reported as
                // already set.
                boolean previous = current != null && service.defaultCollectionEnabled.booleanValue();
                boolean requested = this.flag;
                service.defaultCollectionEnabled = Boolean.valueOf(requested);
                if (previous == requested) {
                    logger = ((MeasurementService) settings.service).logger;
                    MeasurementService.requireInitialized(logger);
                    logger.verbose.logValue(requested, "Default data collection state already set to");
                }
                // The warning is logged when the enabled state did not change, and also when it
                // changed but differs from the new default.
                if (((MeasurementService) settings.service).isEnabled() != wasEnabled) {
                    boolean nowEnabled = ((MeasurementService) settings.service).isEnabled();
                    MeasurementService updatedService = (MeasurementService) settings.service;
                    if (nowEnabled != (updatedService.defaultCollectionEnabled != null && updatedService.defaultCollectionEnabled.booleanValue())) {
                        logger = ((MeasurementService) settings.service).logger;
                        MeasurementService.requireInitialized(logger);
                        logger.warning.logPair("Default data collection is different than actual status", requested, wasEnabled);
                    }
                } else {
                    logger = ((MeasurementService) settings.service).logger;
                    MeasurementService.requireInitialized(logger);
                    logger.warning.logPair("Default data collection is different than actual status", requested, wasEnabled);
                }
                // Runs after the new default is stored, so it applies the requested state.
                settings.applyCollectionState();
                return;
            default:
                NumberSelectorView numberSelectorView = (NumberSelectorView) this.target;
                numberSelectorView.setValue(numberSelectorView.value + (this.flag ? numberSelectorView.stepValue : -numberSelectorView.stepValue));
                // Reposting this same instance makes the step repeat every 80 ms for as long as it
                // stays queued on the selector's handler, which is 12.5 steps per second. With a
                // stepValue of 5, the value moves by 62.5 per second.
                numberSelectorView.handler.postDelayed(this, 80L);
                return;
        }
    }
}
