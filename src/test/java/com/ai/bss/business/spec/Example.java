package com.ai.bss.business.spec;

import com.ai.bss.business.spec.model.BusinessSpec;
import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;
import com.ai.bss.business.spec.model.BusinessSpecCharacteristicValueUse;
import com.ai.bss.business.spec.model.BusinessSpecRelation;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Does the host's part for the business-spec unit: opens it on an in-memory H2, stores a spec with
 * two characteristic uses, a relation and a value use, then loads them back and prints them.
 */
public class Example {

	/**
	 * Creates the factory of the business-spec unit on a fresh in-memory H2 database of the given
	 * name, with the tables made from the entities.
	 */
	public static EntityManagerFactory open(String database) {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database while the JVM runs; without it H2 drops
		// it when its last connection closes, between managers.
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("javax.persistence.jdbc.url", "jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1");
		// Tables are dropped and rebuilt from the entities when the factory is created.
		properties.put("hibernate.hbm2ddl.auto", "create");
		return Persistence.createEntityManagerFactory("business-spec", properties);
	}

	public static void main(String[] args) throws Exception {
		// A different name from the tests' gives this run its own database.
		EntityManagerFactory factory = open("example");

		BusinessSpec spec = new BusinessSpec();
		spec.setSpecCode("BROADBAND");
		spec.setSpecName("Broadband access");
		BusinessSpecCharacteristicUse speed = new BusinessSpecCharacteristicUse();
		speed.setBusinessSpec(spec);
		speed.setName("speed");
		// Colour gets no cardinality and reads 0 for both.
		speed.setMinCardinality(1L);
		speed.setMaxCardinality(1L);
		BusinessSpecCharacteristicUse colour = new BusinessSpecCharacteristicUse();
		colour.setBusinessSpec(spec);
		colour.setName("colour");
		spec.getBusinessSpecCharacteristicUses().add(speed);
		spec.getBusinessSpecCharacteristicUses().add(colour);

		EntityManager manager = factory.createEntityManager();
		manager.getTransaction().begin();
		// The relation and value use copy ids that this persist sets, so it must come before them.
		manager.persist(spec);
		// The spec is related to itself, so no second spec is needed.
		BusinessSpecRelation relation = new BusinessSpecRelation(spec.getSpecId(), spec.getSpecId(), "DEPENDS_ON");
		manager.persist(relation);
		BusinessSpecCharacteristicValueUse valueUse = new BusinessSpecCharacteristicValueUse();
		valueUse.setCharSpecUseId(speed.getSpecCharUseId());
		valueUse.setCharSpecValId(100L);
		manager.persist(valueUse);
		manager.getTransaction().commit();
		manager.close();

		// A new manager makes the finds read from the database, not from the instances just
		// stored.
		manager = factory.createEntityManager();
		ObjectMapper mapper = new ObjectMapper();
		System.out.println(mapper.writeValueAsString(manager.find(BusinessSpec.class, spec.getSpecId())));
		System.out.println(mapper.writeValueAsString(manager.find(BusinessSpecRelation.class, relation.getSpecRelId())));
		System.out.println(mapper.writeValueAsString(
				manager.find(BusinessSpecCharacteristicValueUse.class, valueUse.getSpecCharValueUseId())));
		manager.close();
		factory.close();
	}
}
