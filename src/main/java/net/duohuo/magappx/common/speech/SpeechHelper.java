package net.duohuo.magappx.common.speech;

public class SpeechHelper {
}
