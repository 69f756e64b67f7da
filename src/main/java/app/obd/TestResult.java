/*
 * Value record for one test outcome: measurementId, testId, a value, and its minValue and
 * maxValue, all ints. Equality, hashing and the text form cover all five fields.
 */
package app.obd;

public final class TestResult {
    public final int maxValue;
    public final int measurementId;
    public final int minValue;
    public final int testId;
    public final int value;

    public TestResult(int measurementId, int testId, int value, int minValue, int maxValue) {
        this.measurementId = measurementId;
        this.testId = testId;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestResult)) {
            return false;
        }
        TestResult testResult = (TestResult) obj;
        // All five ints must match for two results to be equal.
        return this.measurementId == testResult.measurementId && this.testId == testResult.testId && this.value == testResult.value && this.minValue == testResult.minValue && this.maxValue == testResult.maxValue;
    }

    public final int hashCode() {
        // Multiply-by-31 chain in the order measurementId, testId, value, minValue, maxValue.
        return Integer.hashCode(this.maxValue) + (((Integer.hashCode(this.measurementId) * 31 + this.testId) * 31 + this.value) * 31 + this.minValue) * 31;
    }

    public final String toString() {
        // Labels measurementId as mid and testId as tid.
        return "TestResult(mid=" + this.measurementId + ", tid=" + this.testId + ", value=" + this.value + ", min=" + this.minValue + ", max=" + this.maxValue + ")";
    }
}
