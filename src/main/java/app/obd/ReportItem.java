package app.obd;

/** One line of the vehicle report: TitleText, Heading, Row, StyledText or Code. */
public abstract class ReportItem {
}
