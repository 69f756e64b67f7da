/*
 * Two no-argument callbacks for one car, picked by kind: kind 0 selects the car by VIN, and every
 * other kind clears its next service date by passing null for that VIN.
 */
package app.screens;

import app.obd.Car;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoActions implements Function0 {
    public final int kind;
    public final DiagViewModel viewModel;
    public final Car car;

    public InfoActions(DiagViewModel reportviewmodel, Car car, int i) {
        kind = i;
        viewModel = reportviewmodel;
        this.car = car;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String vin = car.vin;
                    viewModel.selectCar(vin);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String vin = car.vin;
                    // Any kind other than 0 lands here, so 1 and larger values behave alike.
                    viewModel.setNextService(vin, null);
                    return Unit.INSTANCE;
                }
        }
    }
}
