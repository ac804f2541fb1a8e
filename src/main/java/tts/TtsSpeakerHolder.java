package tts;

import com.bj.allLanguageTranslator.MeaningActivity;

/**
 * The meaning screen whose headword TtsInitListener speaks once its engine is ready.
 */
public final class TtsSpeakerHolder {
    public final MeaningActivity owner;

    public TtsSpeakerHolder(MeaningActivity owner) {
        this.owner = owner;
    }
}
