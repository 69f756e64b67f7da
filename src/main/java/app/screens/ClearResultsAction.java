package app.screens;

import i18n.Messages;
import app.obd.ScanResult2;

import java.util.ArrayList;
import java.util.List;

public final class ClearResultsAction extends k2.i_2 implements q2.e_2 {
    public final DiagViewModel viewModel;
    public final ScanResult2 report;
    public final List entries;

    public ClearResultsAction(DiagViewModel viewModel, ScanResult2 report, List entries, i2.d_2 continuation) {
        this.viewModel = viewModel;
        this.report = report;
        this.entries = entries;
        super(2, continuation);
    }

    @Override
    public final Object g(Object o, Object o1) {
        A2.A_2 scope = (A2.A_2) o;
        ClearResultsAction action = (ClearResultsAction) j((i2.d_2) o1, scope);
        e2.n_2 unit = e2.n_2.a;
        action.l(unit);
        return unit;
    }

    @Override
    public final i2.d_2 j(i2.d_2 completion, Object value) {
        ScanResult2 report = this.report;
        List entries = this.entries;
        return new ClearResultsAction(viewModel, report, entries, completion);
    }

    /**
     * State is reset first: frames from the report, then pending car, alert and the connecting
     * flag. The summary dialog is queued after that.
     */
    @Override
    public final Object l(Object result) {
        R1.a_2.X(result);
        ScanResult2 report = this.report;
        DiagViewModel viewModel = this.viewModel;
        viewModel.setFrames(report);
        viewModel.pendingCar.setValue(null);
        viewModel.setAlert(null);
        viewModel.setConnecting(false);

        Iterable entries;
        ArrayList detail = new ArrayList<>(f2.o_2.R(entries = this.entries));
        for (e2.l_2 entry : (Iterable<e2.l_2>) entries) {
            String name = (String) entry.e;
            // Each entry becomes one line. For example, ("ECU", true, "ok") gives "✓ ECU: ok", and
            // a false flag gives "✗".
            detail.add((((Boolean) entry.f).booleanValue() ? "\u2713" : "\u2717") + " " + name + ": " + (String) entry.g);
        }
        ArrayList list = f2.m_2.u0(detail);
        if (report.totalEntries() > 0) {
            e2.g_2[] args = new e2.g_2[1];
            int left = report.totalEntries();
            Integer count = new Integer(left);
            args[0] = new e2.g_2("n", count);
            // The leading "\n" leaves a blank line before the count of entries still left. This
            // line is added only when totalEntries() is above zero.
            list.add("\n".concat(Messages.get("clear.left", args)));
        }

        String title = Messages.get("clear.result_title");
        String joined = f2.m_2.f0(list, "\n", null, null, null, 62);
        // With no entries and nothing left, the joined text is empty, so "clear.nothing" is shown
        // instead.
        String text = joined.length() == 0 ? Messages.get("clear.nothing") : joined;
        viewModel.setPendingEvent(new e2.g_2(title, text));
        return e2.n_2.a;
    }
}
