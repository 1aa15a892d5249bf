/*
 * Serializes YamlNode values by passing each node, along with the serializer found for its runtime
 * class, to the YAML output. Its descriptor is a nullable, open polymorphic kind that carries a
 * YamlContentPolymorphicSerializer marker. Deserializing always fails.
 */
package com.charleskorn.kaml

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object YamlNodeSerializer : KSerializer<YamlNode> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("com.charleskorn.kaml.YamlNode", PolymorphicKind.OPEN) {
            annotations = annotations + YamlContentPolymorphicSerializer.Marker()
        }.nullable

    override fun serialize(encoder: Encoder, value: YamlNode) {
        val output = encoder.asYamlOutput()
        // Looks up the serializer for the node's concrete class at runtime, so each subclass is
        // encoded by its own serializer rather than by this one.
        val serializer = value::class.serializer()

        output.encodeYamlNode(value, serializer)
    }

    override fun deserialize(decoder: Decoder): YamlNode {
        // Throws for every decoder passed in, whatever its type.
        throw IllegalStateException("This serializer can be used only with Yaml format. " +
                "Expected Decoder to be ${YamlInput::class.simpleName}, got ${decoder::class}")
    }
}
