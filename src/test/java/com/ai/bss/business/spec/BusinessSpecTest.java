/*
 * Each test stores entities through a manager and commits. It then reads them back through a fresh
 * manager, so the values come from the database and not from an instance held in memory. All tests
 * share one factory, opened on the in-memory database "test" before the first test and closed
 * after the last. The database is kept open for that whole time, so rows from earlier tests
 * remain, and the tests find rows by their generated ids instead of counting whole tables. Native
 * queries check the columns directly where the mapped fields would not show what is stored.
 */
package com.ai.bss.business.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.bss.business.spec.model.BusinessSpec;
import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;
import com.ai.bss.business.spec.model.BusinessSpecCharacteristicValueUse;
import com.ai.bss.business.spec.model.BusinessSpecRelation;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Stores, loads, deletes and writes the model's entities through the business-spec unit on an
 * in-memory H2.
 */
public class BusinessSpecTest {

	/**
	 * Shared by every test; set in openUnit and closed in closeUnit.
	 */
	private static EntityManagerFactory factory;

	@BeforeClass
	public static void openUnit() {
		factory = Example.open("test");
	}

	@AfterClass
	public static void closeUnit() {
		factory.close();
	}

	/**
	 * Sets both sides of each link, the use's spec and the spec's list, before the one persist;
	 * the assertions rely on the uses being stored together with the spec. With no names it stores
	 * a spec without uses.
	 */
	private static BusinessSpec storeSpecWithUses(String... names) {
		BusinessSpec spec = new BusinessSpec();
		spec.setSpecCode("CODE");
		for (String name : names) {
			BusinessSpecCharacteristicUse use = new BusinessSpecCharacteristicUse();
			use.setBusinessSpec(spec);
			use.setName(name);
			// Set here, yet specIsStoredAndLoadedWithItsUses expects null after reloading, so this
			// value does not come back from the database.
			use.setCharSpecName(name);
			spec.getBusinessSpecCharacteristicUses().add(use);
		}
		persist(spec);
		return spec;
	}

	/**
	 * Each call closes its own manager, so the entity is detached on return while its generated id
	 * stays readable.
	 */
	private static void persist(Object entity) {
		EntityManager manager = factory.createEntityManager();
		manager.getTransaction().begin();
		manager.persist(entity);
		manager.getTransaction().commit();
		manager.close();
	}

	/**
	 * Counts the rows with this id in the table itself, bypassing the manager's cached entities,
	 * so a deleted use reads 0 and a stored one reads 1.
	 */
	private static long countUseRows(EntityManager manager, BusinessSpecCharacteristicUse use) {
		return ((Number) manager.createNativeQuery("SELECT COUNT(*) FROM CB_SPEC_CHA_USE WHERE SPEC_CHAR_USE_ID = ?1")
				.setParameter(1, use.getSpecCharUseId()).getSingleResult()).longValue();
	}

	@Test
	public void specIsStoredAndLoadedWithItsUses() {
		BusinessSpec stored = storeSpecWithUses("speed", "colour");
		assertNotNull(stored.getSpecId());

		EntityManager manager = factory.createEntityManager();
		// The spec type is never set in storeSpecWithUses, yet the column holds "0" after insert.
		assertEquals("0", manager.createNativeQuery("SELECT SPEC_TYPE FROM CB_SPEC WHERE SPEC_ID = ?1")
				.setParameter(1, stored.getSpecId()).getSingleResult());
		BusinessSpec loaded = manager.find(BusinessSpec.class, stored.getSpecId());
		assertEquals("CODE", loaded.getSpecCode());
		assertEquals(2, loaded.getBusinessSpecCharacteristicUses().size());
		BusinessSpecCharacteristicUse use = loaded.getBusinessSpecCharacteristicUses().get(0);
		assertEquals(stored.getSpecId(), use.getBusinessSpec().getSpecId());
		assertNull(use.getCharSpecName());
		manager.close();
	}

	@Test
	public void usesAreDeletedWhenTakenOffTheListAndWithTheirSpec() {
		BusinessSpec stored = storeSpecWithUses("speed", "colour");

		EntityManager manager = factory.createEntityManager();
		manager.getTransaction().begin();
		BusinessSpec loaded = manager.find(BusinessSpec.class, stored.getSpecId());
		// Only taking the use off the list and committing is enough to delete its row, as the
		// count of 0 below shows, while the other use stays.
		BusinessSpecCharacteristicUse removed = loaded.getBusinessSpecCharacteristicUses().remove(0);
		BusinessSpecCharacteristicUse kept = loaded.getBusinessSpecCharacteristicUses().get(0);
		manager.getTransaction().commit();
		assertEquals(0, countUseRows(manager, removed));
		assertEquals(1, countUseRows(manager, kept));

		manager.getTransaction().begin();
		// Removing the spec also deletes its remaining use, so the kept use's count drops from 1
		// to 0.
		manager.remove(loaded);
		manager.getTransaction().commit();
		assertEquals(0, countUseRows(manager, kept));
		manager.close();
	}

	@Test
	public void missingCardinalityReadsZero() {
		BusinessSpec stored = storeSpecWithUses("colour");

		EntityManager manager = factory.createEntityManager();
		manager.getTransaction().begin();
		BusinessSpecCharacteristicUse use = manager.find(BusinessSpec.class, stored.getSpecId())
				.getBusinessSpecCharacteristicUses().get(0);
		// The cardinalities were never set; they read as 0 here, yet the count below finds both
		// columns still NULL after commit, so reading them does not write 0 back.
		assertEquals(Long.valueOf(0), use.getMinCardinality());
		assertEquals(Long.valueOf(0), use.getMaxCardinality());
		manager.getTransaction().commit();
		assertEquals(1L, ((Number) manager.createNativeQuery("SELECT COUNT(*) FROM CB_SPEC_CHA_USE"
				+ " WHERE SPEC_CHAR_USE_ID = ?1 AND MIN_CARDINALITY IS NULL AND MAX_CARDINALITY IS NULL")
				.setParameter(1, use.getSpecCharUseId()).getSingleResult()).longValue());
		manager.close();
	}

	@Test
	public void specIsWrittenAsJsonWithoutTheUsesBackReference() throws Exception {
		BusinessSpec stored = storeSpecWithUses("speed");

		EntityManager manager = factory.createEntityManager();
		// The use's name appears in the JSON but no "businessSpec" key does, so the use's link
		// back to its spec is left out of the output.
		String json = new ObjectMapper().writeValueAsString(manager.find(BusinessSpec.class, stored.getSpecId()));
		manager.close();
		assertTrue(json, json.contains("\"name\":\"speed\""));
		assertFalse(json, json.contains("\"businessSpec\""));
	}

	@Test
	public void relationAndValueUseAreStoredAndLoaded() {
		// The ids 1, 2, 3 and 4 are stored and read back as plain numbers, with no entities loaded
		// for them.
		BusinessSpecRelation relation = new BusinessSpecRelation(1L, 2L, "DEPENDS_ON");
		persist(relation);
		BusinessSpecCharacteristicValueUse valueUse = new BusinessSpecCharacteristicValueUse();
		valueUse.setCharSpecUseId(3L);
		valueUse.setCharSpecValId(4L);
		persist(valueUse);

		EntityManager manager = factory.createEntityManager();
		BusinessSpecRelation loadedRelation = manager.find(BusinessSpecRelation.class, relation.getSpecRelId());
		assertEquals(Long.valueOf(1), loadedRelation.getSpecId());
		assertEquals(Long.valueOf(2), loadedRelation.getRelSpecId());
		assertEquals("DEPENDS_ON", loadedRelation.getRelType());
		BusinessSpecCharacteristicValueUse loadedValueUse = manager.find(BusinessSpecCharacteristicValueUse.class,
				valueUse.getSpecCharValueUseId());
		assertEquals(Long.valueOf(3), loadedValueUse.getCharSpecUseId());
		assertEquals(Long.valueOf(4), loadedValueUse.getCharSpecValId());
		manager.close();
	}
}
