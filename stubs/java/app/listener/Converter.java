// Stand-in for the encoders' value converter handed to json.config.SerializerRegistry, named app.listener.Converter in this code: the registry only keeps it.
package app.listener;

public interface Converter {
}
