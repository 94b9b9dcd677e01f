// Stand-in for the Play services TelemetryLoggingOptions: the telemetry API's options.
package Y1;

public final class o_2 extends api.EmptyOptions {
}
