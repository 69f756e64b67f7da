package app.screens;

import app.obd.Car;

/**
 * Kind 0 selects the car by VIN. Any other kind clears the car's next service by passing null.
 */
public final class InfoActions implements q2.a_2 {
    public final int kind;
    public final ReportViewModel viewModel;
    public final Car car;

    public InfoActions(ReportViewModel reportviewmodel, Car car, int i) {
        kind = i;
        viewModel = reportviewmodel;
        this.car = car;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    String vin = car.vin;
                    viewModel.selectCar(vin);
                    return e2.n_2.a;
                }
            default:
                {
                    String vin = car.vin;
                    viewModel.setNextService(vin, null);
                    return e2.n_2.a;
                }
        }
    }
}
